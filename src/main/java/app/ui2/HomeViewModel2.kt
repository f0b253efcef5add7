/*
 * Holds home-screen LiveData that is seeded once from AdManager at creation: info text showing
 * whether an adapter exists, the ad config, tracker info, no selection, and whether ads are
 * enabled. Later AdManager changes appear only when something sets these values again.
 */
package app.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ads.AdConfig
import ads.TrackerInfo
import app.ads.AdManager

class HomeViewModel2 : ViewModel() {

    val infoText = MutableLiveData<String>()
    @JvmField val adState = MutableLiveData<AdConfig>()
    /**
     * adStateView is the same object as adState, so setting either notifies both sets of
     * observers.
     */
    val adStateView = adState
    val optionsState = MutableLiveData<TrackerInfo?>()
    val selectedAd = MutableLiveData<Any>()
    val adList = MutableLiveData<Boolean>()

    init {
        infoText.value = """
            Build type: release
            Version: 1.6.2
            Initialized: ${AdManager.adapter != null}
            """.trimIndent()
        adStateView.value = AdManager.config
        optionsState.value = AdManager.configInfo
        selectedAd.value = null
        adList.value = AdManager.isAdsEnabled()
    }
}
