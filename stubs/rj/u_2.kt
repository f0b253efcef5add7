// Stand-in for kotlinx.coroutines' CompletedExceptionally under its obfuscated name rj.u_2: a coroutine state that failed with a.
package rj

open class u_2(@JvmField val a: Throwable, handled: Boolean = false) {
    @JvmField var handled: Boolean = handled

    override fun toString(): String = "CompletedExceptionally[$a]"
}
