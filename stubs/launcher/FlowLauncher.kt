// Stand-in for kotlinx.coroutines' Flow.launchIn under the renamed name launcher.FlowLauncher: hands on to launchIn.
package launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

object FlowLauncher {
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
