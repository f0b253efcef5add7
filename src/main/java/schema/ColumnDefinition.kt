package schema

/**
 * One column of a stored record's table: its name and its type (SQLite affinity and whether it may
 * hold NULL).
 */
data class ColumnDefinition(val name: String, val type: ColumnType)

/** Column types of the analytics tables; booleans are stored as INTEGER 0/1. */
sealed class ColumnType(val sqlType: String, val nullable: Boolean)

object LongType : ColumnType("INTEGER", false)
object IntType : ColumnType("INTEGER", false)
object StringType : ColumnType("TEXT", false)
object BooleanType : ColumnType("INTEGER", false)
object LongOrNullType : ColumnType("INTEGER", true)
object StringOrNullType : ColumnType("TEXT", true)
