// Stand-in for kotlinx.coroutines' withContextUndispatched under its obfuscated name c5.b_2.N: runs block(value) in newContext via the real withContext.
package c5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object b_2 {
    @JvmStatic
    suspend fun <T, V> N(newContext: CoroutineContext, value: V, countOrElement: Any, block: suspend (V) -> T): T =
        withContext(newContext) { block(value) }
}
