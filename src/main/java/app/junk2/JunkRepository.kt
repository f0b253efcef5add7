package app.junk2

import app.memory.JunkModel
import com.galberio.android.junk.model.JunkFoundModel
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import junkscan.ScanResult
import kotlinx.coroutines.flow.Flow

/**
 * Junk of the six kinds: sizes, cleaning, and the scan screen's texts and animations per kind.
 */
interface JunkRepository {
    suspend fun clearByType(type: JunkType): Long

    fun cleanFlow(): Flow<Long>

    suspend fun calculateAllJunkSize()

    suspend fun refreshAllJunkSize()

    suspend fun searchByType(type: JunkType): JunkFoundModel

    fun createResultModel(junkType: JunkType, junkSize: Long): JunkResultModel

    fun getJunkScanConfig(type: JunkType): ScanResult

    /**
     * The cached total junk size with its state: 1 while stale, 2 once fresh.
     */
    fun getJunkFlow(): Flow<JunkModel>
}
