package config

/**
 * Read-only access to remote config values plus preparation, release and flow hooks.
 */
interface ConfigReader {
    /** The silent boost's fallback end, in units of 10 s. */
    fun prepareConfig(): Int

    /** The shortest silent boost, in ms. */
    fun releaseConfig(): Long

    fun updateParamsByFirebase()

    fun isNewBatteryFlow(): Boolean

    fun onFlowStart()

    /** How long the silent boost waits for its interstitial, in ms. */
    fun onFlowEnd(): Long

    fun getSplitChecked(): Boolean
    fun isNativePushStyle(): Boolean
    fun getOnBoardingAnalyze(): Boolean
    fun isOnBoardingTypeOneOrTwo(): Boolean
    fun getNotificationShowTimes():String
    fun getNotificationFlowType(): Int

    fun getSplashDuration(): Long
}
