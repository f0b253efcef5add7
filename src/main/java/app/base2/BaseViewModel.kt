package app.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.Placement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    // ── Interstitial channel ──────────────────────────────────────────────────

    val channel = MutableSharedFlow<Placement>()
    /**
     * With no replay or buffer, emit waits until every subscriber takes the value. With no
     * subscribers the value is dropped.
     */
    val sharedFlow = channel.asSharedFlow()

    // ── Shared helpers ────────────────────────────────────────────────────────

    /** Emits [Unit] into the receiver flow from [viewModelScope]. */
    fun MutableSharedFlow<Unit>.emitToChannel() {
        // Launched so callers need not suspend. The emit is cancelled with viewModelScope.
        viewModelScope.launch { emit(Unit) }
    }

    /** Emits [item] into [emitter] from [viewModelScope]. */
    fun <T> suspendEmit(emitter: MutableSharedFlow<T>, item: T) {
        viewModelScope.launch { emitter.emit(item) }
    }

}
