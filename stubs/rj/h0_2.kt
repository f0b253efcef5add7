// Stand-in for kotlinx.coroutines' DefaultDelay under its obfuscated name rj.h0_2.a: the real delay() on Dispatchers.Default.
package rj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object h0_2 {
    @JvmField
    val a: i0_2 = object : i0_2 {
        override fun a(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val job = CoroutineScope(Dispatchers.Default).launch {
                delay(timeMillis)
                block.run()
            }
            return DisposableHandle { job.cancel() }
        }
    }
}
