/*
 * Acts as the base for restricted-suspension coroutines. Construction fails unless there is no
 * completion or its context is exactly EmptyCoroutineContext, checked by identity. The coroutine
 * itself always reports EmptyCoroutineContext.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedCoroutine(completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {

    init {
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
