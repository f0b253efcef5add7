package config

/**
 * Notification flow: NONE shows pushes on screen-on checks only, ALLOW schedules them by alarm.
 * The order follows ConfigReader.getNotificationFlowType().
 */
enum class FlowType {
    NONE,
    ALLOW,
}
