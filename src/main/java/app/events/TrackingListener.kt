/*
 * Declares a listener type that adds no members to EventCallback.
 */
package app.events

interface TrackingListener : EventCallback {
}
