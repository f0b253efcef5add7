/*
 * Config result for a config request outcome that is not otherwise handled.
 */
package app.analytics.api

import app.config.ConfigResult

object UnexpectedError: ConfigResult()
