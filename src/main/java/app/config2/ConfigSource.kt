package app.config2

import config.ConfigReader

class ConfigSource(
    private val configRepo: ConfigReader
) : NotificationFlowTypeUseCase {
    
    /**
     * Returns the configured notification flow type value unchanged.
     */
    override fun readCacheLimit(): Int {
        return configRepo.getNotificationFlowType()
    }
}
