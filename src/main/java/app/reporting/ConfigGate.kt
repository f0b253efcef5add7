/*
 * Decides whether a received ConfigEntry should be applied and can be reset.
 */
package app.reporting

import app.analytics.api.ConfigEntry

interface ConfigGate {
    fun shouldApply(config: ConfigEntry): Boolean

    fun reset()
}
