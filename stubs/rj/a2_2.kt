// Stand-in for kotlinx.coroutines' TimeoutCancellationException under its obfuscated name rj.a2_2; c is the coroutine that timed out.
package rj

import kotlinx.coroutines.CancellationException

class a2_2(message: String, @JvmField val c: Any?) : CancellationException(message)
