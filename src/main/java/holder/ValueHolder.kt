package holder

/** Holds one value for a later reader (ReferrerDispatcher reads its session from it). */
open class ValueHolder(val value: Any?)
