/*
 * Keeps the agreement flag in a PreferenceStore under one key; reading falls back to false when
 * the store returns null.
 */
package consent

import app.prefs.PreferenceStore

internal class AgreementPrefs(private val preferences: PreferenceStore) : AgreementStore {
    override fun setAgreed(agreed: Boolean) {
        preferences.put("agreement_success_key", agreed)
    }

    override fun isAgreed(): Boolean =
            (preferences.get(false, "agreement_success_key") as Boolean?) ?: false
}
