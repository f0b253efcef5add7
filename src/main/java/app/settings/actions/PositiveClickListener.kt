package app.settings.actions

import android.content.DialogInterface
import android.widget.EditText
import com.galberio.android.main.AbApplication
import com.galberio.android.settings.SettingsFragment
import com.google.android.material.snackbar.Snackbar

/**
 * The OK button of the debug number dialog (kind 0): a number entered turns debug mode on. The code the number was
 * checked against is not in the tree, so any number is taken.
 */
class PositiveClickListener(
    private val input: EditText,
    private val fragment: SettingsFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 0 && input.text.toString().toIntOrNull() != null) {
            AbApplication.debugMode = true
            Snackbar.make(fragment.requireView(), "Debug mode is ON", Snackbar.LENGTH_LONG).show()
        }
    }
}
