/*
 * Shows the write-settings prompt as a dialog and reports the user's choice through the fragment
 * result API under "settings_permission_key". OK goes through ClickActionListener with code 0,
 * which posts true and then dismisses. Cancelling posts false from onCancel. The cancel button is
 * given a b_2 listener.
 */
package app.battery4

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.b_2
import androidx.viewbinding.ViewBindings
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

class WriteSettingsDialogFragment : DialogFragment() {

    /**
     * Cancelling the dialog posts false under the same key the OK button uses for true.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        setFragmentResult("settings_permission_key", bundleOf("settings_permission_key" to false))
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Inflated with a null parent and attachToRoot false; the root must be the LinearLayout it
        // is cast to below.
        val view = getLayoutInflater().inflate(R.layout.dialog_write_settings, null as ViewGroup?, false)
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as Button?
        if (btnCancel == null) {
            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.btnCancel)}")
        }
        val btnOk = ViewBindings.findChildViewById(view, R.id.btnOk) as Button?
        if (btnOk == null) {
            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.btnOk)}")
        }

        val linearLayout = view as LinearLayout
        btnOk!!.setOnClickListener(ClickActionListener(this, 0))
        btnCancel!!.setOnClickListener(b_2(this, 1))
        return linearLayout
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The dialog and its window can both be null, for example when the fragment is not shown
        // as a dialog, so each is checked before styling.
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                window.setGravity(17)
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.settings_permission_background))
            }
        }
    }
}
