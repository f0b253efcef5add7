/*
 * Computes a value once, on first read, using double-checked locking on the instance itself, and
 * serializes as an already initialized wrapper.
 */
package lang

import java.io.Serializable

/**
 * A value with a lazy initializer that runs under a lock, which can be serialized.
 */
class Lazy<out T>(initializer: () -> T) : LazyValue<T>, Serializable {

    @Suppress("FINAL_UPPER_BOUND")
    private var initializer: (() -> T)? = initializer

    /**
     * The volatile read lets the unlocked fast path see a value that another thread published.
     */
    @Volatile private var storedValue: Any? = UNINITIALIZED

    private val lock: Lazy<T> = this

    override val value: T get() {

        val preVal = storedValue
        // A sentinel, not null, marks the unset state, so an initializer that returns null is
        // still cached.
        if (preVal !== UNINITIALIZED) {
            @Suppress("UNCHECKED_CAST")
            return preVal as T
        }

        return synchronized(lock) {
            val lockVal = storedValue
            if (lockVal !== UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                lockVal as T
            } else {
                // If the initializer throws, nothing is stored and the next read runs it again.
                val tmpVal = initializer!!.invoke()
                storedValue = tmpVal
                initializer = null // Make GC happy.
                tmpVal
            }
        }

    }

    override fun isInitialized(): Boolean = storedValue !== UNINITIALIZED

    override fun toString(): String =
        if (storedValue !== UNINITIALIZED) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces initialization and writes an InitializedValue instead.
     */
    private fun writeReplace(): Any = InitializedValue(value)

    companion object {
        private val UNINITIALIZED = Any()
    }

}
