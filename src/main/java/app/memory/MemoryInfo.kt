/*
 * Derives used memory and percentages from total and available byte counts.
 */
package app.memory

data class MemoryInfo(
    val totalMemory: Long,
    val availableMemory: Long,
) {
    val usedMemory = totalMemory - availableMemory
    /**
     * With a total of 8000 and 2000 available, usedPercent is 75 and availablePercent is 25.
     */
    val usedPercent = (1 - availableMemory.toFloat() / totalMemory) * 100f
    val availablePercent = (availableMemory.toFloat() / totalMemory) * 100f
}
