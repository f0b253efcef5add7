// Stand-in for kotlinx.coroutines' SendChannel under its obfuscated name tj.w_2: a() is send, r() is trySend, on the real channel.
package tj

import kotlinx.coroutines.channels.SendChannel

interface w_2<E> : SendChannel<E> {
    suspend fun a(element: E) = send(element)

    fun r(element: E): Any = trySend(element)
}
