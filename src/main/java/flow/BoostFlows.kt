package flow

import app.memory.MemoryInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The RAM figures of the boost screen; null until first read.
 */
typealias BoostStateFlow = MutableStateFlow<MemoryInfo?>

/**
 * Click and navigation signals that carry no data.
 */
typealias MutableEventChannel = MutableSharedFlow<Any?>
