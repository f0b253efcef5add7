/*
 * Narrows kotlin.Lazy so the serializable lazy classes share one type.
 */
package lang

interface LazyValue<out T> : kotlin.Lazy<T> {

    override val value: T

}
