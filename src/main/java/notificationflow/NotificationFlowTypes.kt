package notificationflow

/**
 * The remote "push_flow" value of each notification flow type code (1 NONE, 2 ALLOW): the code's
 * position from 0.
 */
object NotificationFlowTypes {
    fun flowValue(type: Int): Int = type - 1
}
