/*
 * Sets the lifecycle for screen monitors: register, set a listener, query the screen, then
 * unregister.
 */
package app.screen

import notification.manager.ReleaseAction

interface ScreenStateMonitor {
    fun register()

    fun setListener(listener: ReleaseAction)

    fun isScreenOn(): Boolean

    fun unregister()
}
