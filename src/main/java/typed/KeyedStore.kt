/*
 * Generic interface over two type parameters, declaring no members.
 */
package typed

interface KeyedStore<T, D> {
}
