/*
 * Derives used amount and percentage, so total 100 and available 25 give 75 used and 75.0 percent.
 */
package app.storage

data class StorageInfo(val totalMemory: Long, val availableMemory: Long) {
    val usedMemory: Long = totalMemory - availableMemory
    val usedPercent: Float = (1 - (availableMemory.toFloat() / totalMemory.toFloat())) * 100f
}
