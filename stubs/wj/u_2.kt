// Stand-in for kotlinx.coroutines' ThreadContext under its obfuscated name wj.u_2: installs and restores the ThreadContextElements of a context.
package wj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object u_2 {
    /** The state of a context that has no thread elements. */
    @JvmField val a_5 = s_2("NO_THREAD_ELEMENTS")

    /** How many thread elements the context holds. */
    @JvmStatic
    fun b(context: CoroutineContext): Any = context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }

    /** Installs the context's thread elements; returns what a() restores. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(context: CoroutineContext, countOrElement: Any?): Any? {
        val elements = context.fold(ArrayList<ThreadContextElement<Any?>>()) { list, e ->
            if (e is ThreadContextElement<*>) list.add(e as ThreadContextElement<Any?>)
            list
        }
        if (elements.isEmpty()) return a_5
        return elements.map { it to it.updateThreadContext(context) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(context: CoroutineContext, oldState: Any?) {
        if (oldState === a_5) return
        (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (element, state) ->
            element.restoreThreadContext(context, state)
        }
    }
}
