/*
 * Keeps a junk-scan result, printing the status by name and hashing the status with the size.
 */
package app.memory

import app.core.IntArrays
import app.data.SqlValue

data class JunkModel(
    val totalSize: Long,
    val status: Int
) {
    override fun toString(): String =
        "JunkCatchModel(size=$totalSize, status=${SqlValue.nameOf(status)})"

    override fun hashCode(): Int = IntArrays.hashOf(status) + totalSize.hashCode() * 31
}
