package device.storage

import app.storage.StorageInfo

/**
 * Abstraction of the storage size data getter.
 */
interface StorageInfoProvider {

    /**
     * Returns total and free sizes of internal storage.
     */
    fun getStorageInfo(): StorageInfo

    /**
     * Measures the junk on shared storage in bytes: app caches, leftover .apk and .log files.
     */
    suspend fun getJunkSize(): Long

    /**
     * The size the last getJunkSize measured, null before the first measurement.
     */
    fun getJunkState(): Long?
}
