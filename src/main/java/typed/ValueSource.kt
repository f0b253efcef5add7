/*
 * Generic interface over two type parameters that declares no members.
 */
package typed

interface ValueSource<T, V> {
}
