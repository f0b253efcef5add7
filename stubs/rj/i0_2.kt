// Stand-in for kotlinx.coroutines' Delay under its obfuscated name rj.i0_2: runs a block once a time has passed.
package rj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

interface i0_2 {
    fun a(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle
}
