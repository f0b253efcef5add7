package schema

/** A value held in one column; its class matches the column's ColumnType. */
sealed class ColumnValue {
    /** The value as SQLite binds it (booleans as 1/0), or null. */
    abstract val sqlValue: Any?

    data class LongValue(val value: Long) : ColumnValue() {
        override val sqlValue: Any? get() = value
    }

    data class IntValue(val value: Int) : ColumnValue() {
        override val sqlValue: Any? get() = value
    }

    data class StringValue(val value: String) : ColumnValue() {
        override val sqlValue: Any? get() = value
    }

    data class BooleanValue(val value: Boolean) : ColumnValue() {
        override val sqlValue: Any? get() = if (value) 1L else 0L
    }

    data class LongOrNullValue(val value: Long?) : ColumnValue() {
        override val sqlValue: Any? get() = value
    }

    data class StringOrNullValue(val value: String?) : ColumnValue() {
        override val sqlValue: Any? get() = value
    }
}
