// Stand-in for kotlin's CoroutineStackFrame under its obfuscated name bj.d: the next frame up the chain.
package bj

interface d {
    val callerFrame: d?
}
