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
}
