package boostrepo

import app.memory.MemoryInfo

/**
 * RAM of the device and the boost that frees it.
 */
interface BoostRepository {
    fun getMemoryInfo(): MemoryInfo

    fun getBoostData(): BoostData

    /**
     * Kills the background processes of the installed apps and returns the bytes freed.
     */
    fun boosted(): Long
}

/**
 * usagePercent: RAM in use; boostPercent: share of RAM the last boost freed.
 */
data class BoostData(val usagePercent: Float, val boostPercent: Float)
