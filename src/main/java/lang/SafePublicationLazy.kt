/*
 * Computes a value lazily without locking. Racing threads may each run the initializer, but a
 * compare-and-set publishes only the first result, and every reader then returns that one.
 */
package lang

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafePublicationLazy<out T>(initializer: () -> T): LazyValue<T>, Serializable{

    @Volatile
    private var initializer: (() -> T)? = initializer

    // Looked up by name through UPDATER.
    @Volatile private var d: Any? = UNINITIALIZED

    override val value: T
        get() {
            val storedValue = d
            if(storedValue !== UNINITIALIZED)
                return storedValue.run { @Suppress("UNCHECKED_CAST") (this as T)}

            // A null initializer means another thread has already published a value and cleared
            // it, so control falls through to read d.
            initializer?.let {
                val value = it.invoke()
                while (true) {
                    // Example: threads A and B both compute. A's compare-and-set succeeds and A
                    // returns its value, while B's fails, B sees d set, breaks and returns A's
                    // value.
                    if(UPDATER.compareAndSet(this, UNINITIALIZED, value)){
                        initializer = null
                        return value
                    }
                    // Retry only while no value has been published yet.
                    if (UPDATER.get(this) !== UNINITIALIZED) break
                }
            }

            @Suppress("UNCHECKED_CAST")
            return d as T
        }

    override fun isInitialized(): Boolean = d !== UNINITIALIZED

    override fun toString(): String =
        if (d !== UNINITIALIZED) d.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces initialization and writes an InitializedValue.
     */
    private fun writeReplace(): Any = InitializedValue(value)

    companion object{
        private val UNINITIALIZED = Any()
        private val UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafePublicationLazy::class.java,
            Any::class.java, "d"
        )
    }
}
