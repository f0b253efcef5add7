// Stand-in for kotlin stdlib's continuation of a plain suspend function started with an empty context (obfuscated aj.b_2): the first resume calls block(receiver, this), the second hands on its result.
package aj

import kotlin.coroutines.Continuation

internal class b_2(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Any?, Any?>
) : coroutines.RestrictedCoroutine(completion) {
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
