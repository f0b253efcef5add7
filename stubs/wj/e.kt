// Stand-in for kotlinx.coroutines' DispatchedContinuation under its obfuscated name wj.e: g is the continuation it resumes, i its thread-context count.
package wj

import kotlin.coroutines.Continuation

class e<T>(@JvmField val g: Continuation<T>) : Continuation<T> by g {
    @JvmField val i: Any? = u_2.b(g.context)
}
