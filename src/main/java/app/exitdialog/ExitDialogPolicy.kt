/*
 * Declares the check for whether the exit dialog may be shown, and the call that records that it
 * was shown.
 */
package app.exitdialog

interface ExitDialogPolicy {
    fun shouldShowExitDialog(): Boolean
    fun markExitDialogShown()
}
