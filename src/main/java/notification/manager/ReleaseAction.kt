package notification.manager

/**
 * Called on each screen-on event.
 */
typealias ReleaseAction = () -> Unit
