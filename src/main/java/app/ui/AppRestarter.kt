/*
 * Reports a restart through AppReporter, passing the reason only when one is given. It then
 * finishes every activity in this activity's task affinity and launches a new MainActivity.
 */
package app.ui

import android.content.Intent
import com.galberio.android.main.activity.MainActivity
import report.AppReporter

object AppRestarter {
    var restartFlag: Int = 0
    var restartCount = 0

    fun restartActivity(activity: MainActivity, action: String, reason: String?) {
        val app = activity.getApp()
        if (reason == null) {
            AppReporter.getInstance().report(
                app,
                action
            )
        } else {
            AppReporter.getInstance().report(
                app,
                action,
                reason
            )
        }
        activity.finishAffinity()
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
        )
    }
}
