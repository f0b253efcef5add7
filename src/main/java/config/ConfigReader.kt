package config

/**
 * Read-only access to remote config values plus preparation, release and flow hooks.
 */
interface ConfigReader {
    fun prepareConfig()

    fun releaseConfig()

    fun updateParamsByFirebase()

    fun isNewBatteryFlow(): Boolean

    fun onFlowStart()

    fun onFlowEnd()

    fun getSplashDuration(): Long

    fun getSplitChecked(): Boolean
    fun isNativePushStyle(): Boolean
    fun getOnBoardingAnalyze(): Boolean
    fun isOnBoardingTypeOneOrTwo(): Boolean
    fun getNotificationShowTimes():String
    fun getNotificationFlowType(): Int
}
