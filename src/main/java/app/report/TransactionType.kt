/*
 * Transaction kinds with numeric codes stored in records' type column.
 */
package app.report

enum class TransactionType(val value: Long) {
    Earned(0),
    Bought(1),
    Spent(2)
}
