/*
 * Timer task that invokes its action on each run, skipping a null action.
 */
package app.reporting

import app.functions.Action
import java.util.TimerTask

internal class ScheduledTask(private val action: Action<Unit>?) : TimerTask() {
    override fun run() {
        action?.invoke()
    }
}
