/*
 * Marks a config result that carries no config values.
 */
package app.analytics.api

import app.config.ConfigResult

object EmptyConfig: ConfigResult()
