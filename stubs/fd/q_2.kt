// Stand-in for an obfuscated object-constructor interface fd.q_2: construct() makes a new instance.
package fd

interface q_2<T> {
    fun construct(): T
}
