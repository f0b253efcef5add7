package app.config2

import config.ConfigReader
import config.FlowType

class ConfigSource(
    private val configRepo: ConfigReader
) : NotificationFlowTypeUseCase {
    
    /**
     * Maps the configured notification flow type code (1 or 2) to its FlowType.
     */
    override fun flowType(): FlowType {
        return FlowType.values()[configRepo.getNotificationFlowType() - 1]
    }
}
