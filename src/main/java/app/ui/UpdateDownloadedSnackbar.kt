/*
 * Shows a snackbar anchored to the bottom navigation, announcing that an update has been
 * downloaded, with an uppercase restart action tied to a ClickActionHandler. While the activity is
 * not active, the runnable posts itself again on the ad container every second until it is. It
 * stops without showing anything if the activity is finishing.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.actions.ClickActionHandler
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.activity.MainActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import java.util.Locale
import z9.i_2

class UpdateDownloadedSnackbar(
    private val activity: MainActivity,
    private val updateManager: AppUpdateManager
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        if (!activity.isActive) {
            // Retries every 1000 ms; each retry checks isFinishing first, so a closing activity
            // ends the loop.
            activity.adContainer.postDelayed(this, 1000L)
            return
        }
        val view: View? = activity.bottomNavigation
        // With no bottom navigation view, no snackbar is shown and no retry is scheduled.
        if (view != null) {
            val handler =
                ClickActionHandler(
                    1,
                    activity,
                    updateManager
                )
            val snackbar = Snackbar.make(
                view,
                activity.resources.getString(R.string.main_updateDownloaded_msg),
                -2
            )
            val actionText = activity.resources.getString(R.string.action_restart)
            // Locale.ROOT keeps the uppercase form independent of the device locale.
            val actionUpper = actionText.uppercase(Locale.ROOT)
            if (!TextUtils.isEmpty(actionUpper)) {
                val actionView = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                    .getActionView()
                setHasAction(snackbar, true)
                actionView.setVisibility(View.VISIBLE)
                actionView.setText(actionUpper)
                actionView.setOnClickListener(
                    i_2(snackbar, handler)
                )
            } else {
                // An empty label hides the action view and clears its click listener.
                val v = ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView()
                v.setVisibility(View.GONE)
                v.setOnClickListener(null as View.OnClickListener?)
                setHasAction(snackbar, false)
            }
            // The color is set on the action view in both branches, even when that view is hidden.
            val color = ContextCompat.getColor(activity, R.color.green_500)
            ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(color)
            snackbar.show()
        }
    }

    /** Snackbar keeps whether it has an action in a private field, which only its setAction writes. */
    private fun setHasAction(snackbar: Snackbar, hasAction: Boolean) {
        // getDeclaredField throws if the Snackbar class present at runtime has no field with this
        // name.
        Snackbar::class.java.getDeclaredField("hasAction").apply { isAccessible = true }.setBoolean(snackbar, hasAction)
    }
}
