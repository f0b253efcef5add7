package device.storage

import android.os.Environment
import android.os.StatFs
import app.storage.StorageInfo

class DeviceStorageInfoProvider : StorageInfoProvider {

    override fun getStorageInfo(): StorageInfo {
        // Sizes are in bytes, as block size times block count. For example, 4096 × 1,000,000 is
        // 4,096,000,000.
        val internalTotalStorage = Environment.getDataDirectory().let {
            with(StatFs(it.path)) { blockSizeLong * blockCountLong }
        }

        val internalMemoryFree = Environment.getDataDirectory().let {
            // The available block count covers only the blocks this app may use.
            with(StatFs(it.path)) { blockSizeLong * availableBlocksLong }
        }

        return StorageInfo(internalTotalStorage, internalMemoryFree)
    }
}
