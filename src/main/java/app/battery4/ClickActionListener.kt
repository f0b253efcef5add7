/*
 * Dispatches a view click to one of several handlers chosen by an integer action code fixed at
 * construction, casting the stored target to the type that handler needs. The target and code must
 * match: 0 expects a WriteSettingsDialogFragment, 1 a ShowFragment and 4 a Runnable, and a
 * mismatched pair throws ClassCastException only when clicked. Any code outside 0 to 4 falls
 * through to the ClosableView branch.
 */
package app.battery4

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.fenlavik.android.manager.ui.ShowFragment
import com.my.target.p7_2
import com.my.target.s_2
import com.smaato.sdk.richmedia.widget.ClosableView
import app.ads.AdManager

class ClickActionListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    private fun showBanner() {
        val showFragment = this.target as ShowFragment
        val activity = showFragment.activity as Activity
        val frameLayout = showFragment.binding.flBanner
        AdManager.showBanner(activity, frameLayout, null, false)
    }

    private fun onClosableViewClick(view: View) {
        ClosableView.a(this.target as ClosableView, view)
    }

    private fun confirmSettingsPermission(dialogFragment: WriteSettingsDialogFragment) {
        // Posts true under the same key WriteSettingsDialogFragment.onCancel uses for false, so
        // the result listener gets one boolean per dialog outcome; the result is set before
        // dismissing.
        dialogFragment.setFragmentResult("settings_permission_key", bundleOf("settings_permission_key" to true))
        dialogFragment.dismiss()
    }

    private fun onTargetAdClick(view: View) {
        p7_2.a(this.target as p7_2, view)
    }

    private fun onTargetViewClick(view: View) {
        s_2.a(this.target as s_2, view)
    }

    private fun runCallback() {
        (this.target as Runnable).run()
    }

    override fun onClick(view: View) {
        val i = this.action
        val obj = this.target
        when (i) {
            0 -> confirmSettingsPermission(obj as WriteSettingsDialogFragment)
            1 -> showBanner()
            2 -> onTargetAdClick(view)
            3 -> onTargetViewClick(view)
            4 -> runCallback()
            else -> onClosableViewClick(view)
        }
    }
}
