package notificationflow

/**
 * Starts the notification and background-work chain once the user has agreed.
 */
interface NotificationFlow {
    fun start()
}
