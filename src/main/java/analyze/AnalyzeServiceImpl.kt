package analyze

import app.prefs.PreferenceStore
import onboarding.OnBoardingRepo

class AnalyzeServiceImpl(private val prefs: PreferenceStore) : OnBoardingRepo {
    override val isDone: Boolean
        get() = prefs.get(false, KEY_DONE) as Boolean

    override fun markDone() {
        prefs.put(KEY_DONE, true)
    }

    private companion object {
        const val KEY_DONE = "on_boarding_analyze_done"
    }
}
