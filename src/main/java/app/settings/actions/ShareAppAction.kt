/*
 * Shares the app's store listing as plain text through a SEND intent. The subject is the
 * share_link_msg string, and the body is share_subject_msg formatted with the store URL and a
 * share campaign referrer.
 */
package app.settings.actions

import android.content.Intent
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.settings.SettingsFragment

class ShareAppAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        val context = fragment.requireContext()
        val intent = Intent("android.intent.action.SEND")
        intent.setType("text/plain")
        intent.putExtra(
            "android.intent.extra.SUBJECT", context.getString(
                R.string.share_link_msg
            )
        )
        intent.putExtra(
            "android.intent.extra.TEXT", context.getString(
                R.string.share_subject_msg,
                "https://play.google.com/store/apps/details?id=com.app.booster.lite.phonecleaner.batterysaver.cleanmaster&referrer=utm_campaign%3Dshare"
            )
        )
        // The intent is started only when handleSettingsIntent accepts it. It is then wrapped in a
        // system chooser titled with share_link_msg, so the user picks the target app each time.
        if (SettingsFragment.handleSettingsIntent(fragment, intent)) {
            fragment.startActivity(
                Intent.createChooser(
                    intent, fragment.getString(
                        R.string.share_link_msg
                    )
                )
            )
        }
    }
}
