package lang

import java.io.Serializable

/**
 * Represents a value with lazy initialization and no synchronization, which can be serialized.
 *
 * Once the value has been initialized, the reference to the initializer is released.
 */
class UnsafeLazy<out T>(initializer: () -> T) : LazyValue<T>, Serializable{

    @Suppress("FINAL_UPPER_BOUND")
    private var initializer: (() -> T)? = initializer

    private var storedValue: Any? = UNINITIALIZED

    /**
     * Nothing is synchronized, so concurrent first reads can each run the initializer. Use this
     * only from one thread.
     */
    override val value: T
        @Suppress("UNCHECKED_CAST")
        get() {
            if (storedValue === UNINITIALIZED) {
                // If the initializer throws, storedValue stays uninitialized and the next read
                // retries.
                storedValue = initializer!!.invoke()
                initializer = null // Make GC happy.
            }
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== UNINITIALIZED

    override fun toString(): String =
        if (storedValue !== UNINITIALIZED) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces initialization and writes an InitializedValue in its place.
     */
    private fun writeReplace(): Any = InitializedValue(value)

    companion object {
        private val UNINITIALIZED = Any()
    }

}
