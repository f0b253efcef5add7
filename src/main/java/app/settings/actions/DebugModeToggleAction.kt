/*
 * Opens a hidden numeric input dialog after ten quick taps, where each tap must come within a
 * second of the one before. The tap count and last tap time are kept on the fragment, so the
 * streak carries over between separate invocations of this action.
 */
package app.settings.actions

import android.text.InputType
import android.view.WindowManager
import android.widget.EditText
import com.galberio.android.main.AbApplication
import com.galberio.android.settings.SettingsFragment
import com.google.android.material.snackbar.Snackbar

class DebugModeToggleAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        // The snackbar is only a notice, and the tap counting below still runs.
        if (AbApplication.debugMode) {
            Snackbar.make(
                fragment.requireView(),
                "Debug mode is already ON! Use the button DEBUG above",
                Snackbar.LENGTH_LONG
            ).show()
        }
        // A lastTime of 0 means no streak has started. With lastTime at 3900, a tap at 5000 resets
        // the streak and is not counted itself, while a tap at 4500 counts.
        if ((fragment.lastTime != 0L) && (System.currentTimeMillis() >= (fragment.lastTime + 1000))) {
            // Too slow..
            fragment.lastTime = 0
            fragment.counter = 0
        } else {
            fragment.lastTime = System.currentTimeMillis()
            // Because of the pre-increment, the tenth qualifying tap opens the dialog and resets
            // the count for the next round.
            if (++fragment.counter >= 10) {
                fragment.counter = 0
                val input = EditText(fragment.requireContext())
                input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                input.requestFocus()
                val dialog = l9.b_2(fragment.requireContext())
                    .setTitle("Input")
                    .setView(input)
                    .setCancelable(false)
                    .setPositiveButton(
                        android.R.string.ok,
                        PositiveClickListener(
                            input,
                            fragment,
                            0
                        )
                    )
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                // This asks for the soft keyboard to be visible as soon as the dialog shows.
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                dialog.show()
            }
        }
    }
}
