// Stand-in for kotlin stdlib's continuation of a plain suspend function started with a context (obfuscated aj.c_2): the first resume calls block(receiver, this), the second hands on its result.
package aj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class c_2(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Any?
) : coroutines.ContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            block.invoke(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
