package scanactions

import app.sdk.api.ScanActions
import java.util.Locale

/**
 * Language source for the per-language push overrides: getDeviceId is the device language, the
 * other getters name the languages that drop icon or button text. The lifecycle calls re-read the
 * device language.
 */
class ScanActionsImpl : ScanActions {
    private var language = Locale.getDefault().language

    override fun start() = refresh()

    override fun onResume() = refresh()

    override fun onPause() = refresh()

    override fun stop() = refresh()

    override fun reset() = refresh()

    override fun getDeviceId(): String = language

    override fun getToken(): String = "ar"

    override fun getPackageName(): String = "ru"

    override fun getAppVersion(): String = "de"

    private fun refresh() {
        language = Locale.getDefault().language
    }
}
