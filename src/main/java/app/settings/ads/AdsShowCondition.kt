package app.settings.ads

/**
 * Whether the start scan may still be shown (the flag is not yet set).
 */
interface AdsShowCondition {
    fun shouldShowAds(): Boolean
}
