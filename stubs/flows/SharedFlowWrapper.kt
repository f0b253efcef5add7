// Stand-in for kotlinx.coroutines' read-only shared flow (asSharedFlow()) under the renamed name flows.SharedFlowWrapper:
// the wrapped flow does the work.
package flows

import kotlinx.coroutines.flow.SharedFlow

class SharedFlowWrapper<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow
