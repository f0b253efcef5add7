package hj

/**
 * A function type that also reports its arity.
 */
interface h_2<out R> : Function<R> {
    val arity: Int
}
