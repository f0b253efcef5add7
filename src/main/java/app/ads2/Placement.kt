package app.ads2

import ads.AdNetwork
import app.ads.AdManager

/**
 * An ad placement: a named place where an ad may be shown.
 *
 * @param name The name of the placement.
 * @param probability The placement is shown when this value is above zero.
 */
data class Placement(
    val name: String,
    var probability: Float
) {
    var cachedProbabilityCheck: Boolean? = null
    var cached = false
    var isEnabled = false

    // Callers read a placement both directly and as the value of its lazy holder.
    val value: Placement get() = this

    /** An enabled placement that should show, with an interstitial loaded for it. */
    fun isReady(): Boolean = isEnabled && shouldShow() && AdManager.isFormatReady(AdNetwork.AdType.INTERSTITIAL)

    /**
     * Determines if the ad for this placement should be shown.
     * When [cached] is set and a result was stored before, that result is returned.
     *
     * @return `true` if the ad should be shown, `false` otherwise.
     */
    fun shouldShow(): Boolean {
        // The stored result is read back only while cached is true.
        if (cached && cachedProbabilityCheck != null) {
            return cachedProbabilityCheck!!
        }
        // There is no random draw: any value above zero shows, so 0.3 and 1.0 act the same.
        val result = probability > 0.0f
        cachedProbabilityCheck = result
        return result
    }
}
