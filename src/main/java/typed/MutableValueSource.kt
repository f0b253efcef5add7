/*
 * Extends ValueSource with the same two type parameters and adds no members.
 */
package typed

interface MutableValueSource<T, V> : ValueSource<T, V> {
}
