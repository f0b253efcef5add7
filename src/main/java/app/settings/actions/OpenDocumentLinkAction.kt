/*
 * Builds a VIEW intent for the privacy policy document URL. It starts that intent from the
 * fragment only when SettingsFragment.handleSettingsIntent returns true for it.
 */
package app.settings.actions

import android.content.Intent
import android.net.Uri
import com.galberio.android.settings.SettingsFragment

class OpenDocumentLinkAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        val intent = Intent(
            "android.intent.action.VIEW", Uri.parse(
                "https://docs.example/document/d/privacy-policy"
            )
        )
        if (SettingsFragment.handleSettingsIntent(fragment, intent)) {
            fragment.startActivity(intent)
        }
    }
}
