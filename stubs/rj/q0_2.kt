// Stand-in for kotlinx.coroutines' DisposeOnCompletion under its obfuscated name rj.q0_2: disposes handle when its coroutine completes.
package rj

import kotlinx.coroutines.DisposableHandle

class q0_2(@JvmField val handle: DisposableHandle) {
    fun invoke() = handle.dispose()
}
