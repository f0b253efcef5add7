package app.settings.ads

/**
 * Marks the start scan as shown.
 */
interface TrackerCallback {
    fun setAdsFlag()
}
