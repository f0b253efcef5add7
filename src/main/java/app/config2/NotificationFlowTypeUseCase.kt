package app.config2

import config.FlowType

interface NotificationFlowTypeUseCase {
    fun flowType(): FlowType
}
