package app.ui

import android.content.IntentSender
import app.analytics3.AnalyticsEvents
import com.galberio.android.main.activity.MainActivity
import appupdate.AppUpdateInfo
import appupdate.AppUpdateManager
import appupdate.AppUpdateOptions
import qa.q_2

class AppUpdateListener(
    private val activity: MainActivity,
    private val updateManager: AppUpdateManager,
    private val fallback: q_2
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        val useFallback =
            (info.updateType != 2
                    || info.getPendingIntent(AppUpdateOptions.create()) == null)
        // The fallback returns before the activity-state check, so it runs even if the activity is
        // finishing.
        if (useFallback) {
            fallback.a(MultiCallback(0, this.activity, this.updateManager))
            return
        }
        // Stops before any listener is registered when the activity is going away.
        if (activity.isFinishing || activity.isDestroyed) return
        val listener =
            UpdateInstallListener(
                this.activity,
                updateManager
            )
        // Set on the activity before e() starts the flow.
        activity.helper = listener
        updateManager.registerListener(listener)
        try {
            updateManager.startUpdateFlow(info, activity)
            activity.analyticRepo.logEvent(AnalyticsEvents.mainGoogleUpdateSuggested)
            return
        } catch (ignored: IntentSender.SendIntentException) {
            // When sending fails, no analytics event is logged and only the current time is saved.
            activity.getApp().pref.edit()
                .putLong("time_lastUpdateNotification", System.currentTimeMillis()).apply()
            return
        }
    }
}
