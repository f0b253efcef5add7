package app.ui

import com.galberio.android.main.activity.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Follows the flexible update that AppUpdateListener starts: once it is downloaded, the snackbar
 * offering the restart that installs it is posted.
 */
class UpdateInstallListener(
    private val activity: MainActivity,
    private val updateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.adContainer.post(UpdateDownloadedSnackbar(activity, updateManager))
        }
    }
}
