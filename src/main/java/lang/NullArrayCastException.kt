package lang

/**
 * The exception thrown when trying to cast a `null` value to non-nullable array of [T].
 */
public class NullArrayCastException : ClassCastException("null cannot be cast to non-null type kotlin.Array<T>")
