/*
 * Allows the exit dialog only once the configured interval has passed since the last recorded
 * showing, and stores the current time when it is shown.
 */
package app.exitdialog

import app.prefs.PreferenceStore
import com.galberio.android.main.config.ConfigManager

class ExitDialogPolicyImpl(
    private val sharedPreferenceManager: PreferenceStore
) : ExitDialogPolicy {

    private companion object {
        private const val EXIT_DIALOG_LAST_SHOWN_TIME = "exit_dialog_last_shown_time"
    }

    /**
     * A missing stored time reads as 0L, so before the first showing the check compares the full
     * epoch-millis clock against the interval.
     */
    override fun shouldShowExitDialog(): Boolean =
        System.currentTimeMillis() - (sharedPreferenceManager.get(0L, EXIT_DIALOG_LAST_SHOWN_TIME) as Long? ?: 0L) >=
                ConfigManager.exitDialogShowDuration

    override fun markExitDialogShown() {
        sharedPreferenceManager.put(EXIT_DIALOG_LAST_SHOWN_TIME, System.currentTimeMillis())
    }
}
