package hj

/**
 * Returns the wrapped Java class from a; equality and hash depend on that class alone.
 */
class q_2(val jClass: Class<*>, reason: String) : c_2 {
    override fun a(): Class<*> = jClass
    override fun equals(other: Any?) = other is q_2 && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
