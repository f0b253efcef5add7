package schema

/**
 * A value held in one record column; the subtype matches the column's type.
 */
sealed class ColumnValue {
    data class LongValue(val value: Long) : ColumnValue()
    data class IntValue(val value: Int) : ColumnValue()
    data class StringValue(val value: String) : ColumnValue()
    data class BooleanValue(val value: Boolean) : ColumnValue()
    data class LongOrNullValue(val value: Long?) : ColumnValue()
    data class StringOrNullValue(val value: String?) : ColumnValue()
}
