package app.events

/**
 * A callback for tracking events (TrackingListener marks one); the tree declares no member on it.
 */
interface EventCallback
