/*
 * Wraps an already computed value as a lazy value that always reports initialized.
 */
package lang

import java.io.Serializable

internal class InitializedValue<out T>(override val value: T): LazyValue<T>, Serializable{

    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()

}
