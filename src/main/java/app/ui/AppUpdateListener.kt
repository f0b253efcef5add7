/*
 * Decides whether to offer a flexible in-app update once the update info arrives. If the update is
 * not in the expected availability state, or a flexible update is not allowed, it hands the work
 * to a success listener on the fallback task. Otherwise it registers an UpdateInstallListener,
 * stores it on the activity and starts the flexible flow.
 */
package app.ui

import android.content.IntentSender
import app.analytics3.AnalyticsEvents
import com.galberio.android.main.activity.MainActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class AppUpdateListener(
    private val activity: MainActivity,
    private val updateManager: AppUpdateManager,
    private val fallback: Task<AppUpdateInfo>
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        // Any availability value other than 2, or a refused flexible update type, takes the
        // fallback path.
        val useFallback =
            (info.updateAvailability() != 2
                    || !info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)))
        if (useFallback) {
            fallback.addOnSuccessListener(MultiCallback(0, this.activity, this.updateManager))
            return
        }
        // A finishing or destroyed activity cannot host the update flow, so nothing is registered
        // and nothing is started.
        if (activity.isFinishing || activity.isDestroyed) return
        val listener =
            UpdateInstallListener(
                this.activity,
                updateManager
            )
        // Set on the activity before startUpdateFlowForResult starts the flow.
        activity.helper = listener
        updateManager.registerListener(listener)
        try {
            updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 12321)
            activity.analyticRepo.logEvent(AnalyticsEvents.mainGoogleUpdateSuggested)
            return
        } catch (ignored: IntentSender.SendIntentException) {
            // When the flow cannot be launched, the current time is saved as the last update
            // notification time, and the listener stays registered.
            activity.getApp().pref.edit()
                .putLong("time_lastUpdateNotification", System.currentTimeMillis()).apply()
            return
        }
    }
}
