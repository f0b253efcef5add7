/*
 * Each getter reads the matching ConfigManager property at call time, and nothing is copied or
 * cached here. updateParamsByFirebase is passed straight through to ConfigManager.
 */
package config

import app.core.IntArrays
import notificationflow.NotificationFlowTypes
import com.galberio.android.main.config.ConfigManager

class ConfigReaderImpl : ConfigReader {
    override fun isNewBatteryFlow(): Boolean = ConfigManager.isNewBatteryFlow
    override fun getSplitChecked(): Boolean = ConfigManager.splitChecked
    override fun isNativePushStyle(): Boolean = ConfigManager.isNativePushStyle

    override fun updateParamsByFirebase() {
        ConfigManager.updateParamsByFirebase()
    }

    override fun onFlowEnd(): Long = ConfigManager.waitingAdOnBoostDialogDuration

    override fun getOnBoardingAnalyze(): Boolean = ConfigManager.onBoardingAnalyze

    /**
     * True only for onboarding types 1 and 2.
     */
    override fun isOnBoardingTypeOneOrTwo(): Boolean = ConfigManager.onBoardingType == 1 || ConfigManager.onBoardingType == 2
    override fun getNotificationShowTimes(): String = ConfigManager.notificationShowTimes
    override fun getNotificationFlowType(): Int {
        val t = ConfigManager.notificationFlow
        // Type codes start at 1; without a match the first type is used
        val type = IntArrays.copyPrefix(2).firstOrNull { NotificationFlowTypes.flowValue(it) == t } ?: 0
        // A match on a candidate of 0 also becomes 1, so the result is never 0.
        return if (type != 0) type else 1
    }

    /**
     * Integer division drops the remainder, so 45_000 becomes 4.
     */
    override fun prepareConfig(): Int = (ConfigManager.maxOperationTime / 10_000L).toInt()

    override fun releaseConfig(): Long = ConfigManager.minOperationTime

    /**
     * Intentionally empty: calling it has no effect.
     */
    override fun onFlowStart() {
    }

    override fun getSplashDuration(): Long = ConfigManager.maximumSplashDuration
}
