/*
 * Config result used when a config request fails or is cancelled.
 */
package app.analytics.api

import app.config.ConfigResult

object Ignored : ConfigResult()
