package schema

/**
 * The SQLite type of a record column: sqlType is the column's declared type, nullable whether it
 * may hold NULL.
 */
sealed class ColumnType(val sqlType: String, val nullable: Boolean)

object LongType : ColumnType("INTEGER", false)
object IntType : ColumnType("INTEGER", false)
object StringType : ColumnType("TEXT", false)
object BooleanType : ColumnType("INTEGER", false)
object LongOrNullType : ColumnType("INTEGER", true)
object StringOrNullType : ColumnType("TEXT", true)
