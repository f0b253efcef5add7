// Stand-in for kotlinx.coroutines' DispatchedTask under its obfuscated name rj.l0_2: takes the state (i) and reads its failure (e) or value (f).
package rj

abstract class l0_2<T> {
    abstract fun i(): Any?

    open fun e(state: Any?): Throwable? = (state as? u_2)?.a

    @Suppress("UNCHECKED_CAST")
    open fun f(state: Any?): T = state as T
}
