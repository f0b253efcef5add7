/*
 * Keeps a text summary of AdManager's per-event counts. It is built once at creation and rebuilt
 * on every item from AdManager.adEvents. Collection runs in viewModelScope, so it stops when the
 * model is cleared. Each line reads "TYPE = count", sorted by the type's string form.
 */
package app.ui2

import ads.AdEventType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Comparator
import java.util.TreeMap

class StatViewModel : ViewModel() {
    val statText = MutableLiveData<String>()

    private fun listenEvents() = AdManager.adEvents.asSharedFlow().onEach { refreshStats() }.launchIn(viewModelScope)

    class KeyComparator : Comparator<AdEventType> {
        override fun compare(left: AdEventType, right: AdEventType): Int = compareValues(left.toString(), right.toString())
    }

    fun refreshStats() {
        // Copies the counts into a TreeMap ordered by KeyComparator before formatting; postValue
        // lets this run off the main thread.
        statText.postValue(StringBuilder().also{ sb -> TreeMap<AdEventType, Int>(KeyComparator()).apply { putAll(AdManager.eventCounts) }.entries.forEach { e ->
            sb.append("${e.key} = ${e.value}")
            sb.append("\n")
        }}.toString())
    }

    init {
        refreshStats()
        listenEvents()
    }
}
