/*
 * Makes a restricted coroutine that is also a function object of the given arity. The one-argument
 * constructor leaves completion null, so toString renders it as a lambda. Once a completion
 * exists, it prints as a continuation.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class RestrictedSuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedCoroutine(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
