/*
 * Cleans and measures junk for each JunkType by sending each request to the worker for that type,
 * and supplies the screen and analytics settings for a six-step cleaner. clearByType and
 * searchByType both report bytes, but any amount under 2 MiB comes back as zero. cleanFlow clears
 * every type in turn and emits 0 and then the summed bytes. calculateAllJunkSize and
 * refreshAllJunkSize share one mutex-guarded path that sums a search of every type and keeps the
 * total in whole MiB for a day. createResultModel and getJunkScanConfig are pure lookups that
 * share the step numbers 1 to 6.
 */
package app.junk2

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.junk.model.JunkFoundModel
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.model.JunkType.AD
import com.galberio.android.junk.model.JunkType.APK
import com.galberio.android.junk.model.JunkType.CACHE
import com.galberio.android.junk.model.JunkType.CLIPBOARD
import com.galberio.android.junk.model.JunkType.LOG
import com.galberio.android.junk.model.JunkType.THUMB
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import app.analytics3.AnalyticsEvents
import app.junk.worker.AdJunkWorker
import app.junk.worker.ApkJunkWorker
import app.junk.worker.CacheJunkWorker
import app.junk.worker.ClipboardJunkWorker
import app.junk.worker.JunkLogWorker
import app.junk.worker.ThumbJunkWorker
import junkscan.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class JunkRepoImpl(
    private val junkAdWorker: AdJunkWorker,
    private val junkApkWorker: ApkJunkWorker,
    private val junkCacheWorker: CacheJunkWorker,
    private val junkClipboardWorker: ClipboardJunkWorker,
    private val junkLogWorker: JunkLogWorker,
    private val junkThumpWorker: ThumbJunkWorker
) : JunkRepository {

    /**
     * Holds whole MiB, not bytes. It stays 0 until the first calculation, and also after any
     * calculation whose total is under 2 MiB.
     */
    var cachedTotalSize: Long = 0L
    /**
     * Null means no calculation has finished yet, which forces the next
     * calculateAllJunkSizeInternal call to recompute.
     */
    var lastCalcTimeMillis: Long? = null
    /**
     * Makes callers of calculateAllJunkSizeInternal run one at a time, so a caller that waits
     * behind a recomputation finds the fresh cache instead of scanning again.
     */
    private val sizeMutex = Mutex()

    override suspend fun clearByType( type: JunkType ): Long {
        // The when is an expression over the enum with no else branch, so adding a JunkType fails
        // to compile until a worker branch is added here and in searchByType.
        val junkSizeByte: Long = when( type ) {
            AD -> junkAdWorker.clean()
            APK -> junkApkWorker.clean()
            CACHE -> junkCacheWorker.clear()
            CLIPBOARD -> junkClipboardWorker.clear()
            LOG -> junkLogWorker.clear()
            THUMB -> junkThumpWorker.clean()
        }
        // Integer division truncates, so any amount below 2 MiB reports 0. For example, 2,000,000
        // bytes gives 1 MB and returns 0, while 3,145,728 bytes gives 3 MB and returns the full
        // byte count.
        val junkSizeMB = junkSizeByte / (1024 * 1024)
        return if ( junkSizeMB <= 1 ) {
            0L
        } else {
            junkSizeByte
        }
    }

    /**
     * The leading 0 lets a collector show a starting state before any work runs. map calls each
     * suspending clearByType one after another, so the types are cleared sequentially, and the
     * list holds thresholded byte counts rather than jobs.
     */
    override fun cleanFlow() = flow {
        emit( 0L )
        val calculationJobs = JunkType.values().map {
            val junkSize = clearByType( it )
            junkSize
        }
        emit( calculationJobs.sum() )
    }

    /**
     * The flow builder passes its own collector and this repository to JunkSizeCollector, so what
     * this flow emits and when is decided there.
     */
    override fun getJunkFlow() = flow { JunkSizeCollector(this@JunkRepoImpl).collect(this) }

    /**
     * The computed total is discarded here, and callers read cachedTotalSize. If the cache is
     * under a day old, no search runs.
     */
    override suspend fun calculateAllJunkSize() {
        calculateAllJunkSizeInternal( false )
    }

    /**
     * Forces a new search of every type even if the cached total is still fresh.
     */
    override suspend fun refreshAllJunkSize() {
        calculateAllJunkSizeInternal( true )
    }

    override suspend fun searchByType( type: JunkType ): JunkFoundModel {
        val junkSizeByte: Long = when( type ) {
            AD -> junkAdWorker.search()
            APK -> junkApkWorker.search()
            CACHE -> junkCacheWorker.search()
            CLIPBOARD -> junkClipboardWorker.search()
            LOG -> junkLogWorker.search()
            THUMB -> junkThumpWorker.search()
        }
        val junkFoundModel = JunkFoundModel( type, junkSizeByte )
        // Uses the same rule as clearByType: under 2 MiB the model is rebuilt with size 0, and
        // otherwise the worker's byte count is kept.
        return if ( junkFoundModel.junkSize / (1024 * 1024) <= 1 ) {
            JunkFoundModel(type, 0L)
        } else {
            junkFoundModel
        }
    }

    /**
     * The first argument is the step number, matching the cleanerStepN events in
     * getJunkScanConfig. nextJunkType chains the steps CACHE, LOG, APK, THUMB, AD,
     * CLIPBOARD, and null ends the chain. Renumbering a step means changing both methods together.
     */
    override fun createResultModel( junkType: JunkType, junkSize: Long ): JunkResultModel {
        // junkSize passes through unchanged as cleanedSize. It is whatever the caller gives, for
        // example the bytes that clearByType returns for the same type.
        return when( junkType ) {
            AD -> {
                JunkResultModel(
                    5,
                    description = R.string.ads_files_success_cleaned,
                    nextStepDescription = R.string.clipboard_next_step_info,
                    cleanedSize = junkSize,
                    currentJunkType = AD,
                    nextJunkType = CLIPBOARD
                )
            }
            APK -> {
                JunkResultModel(
                    3,
                    description = R.string.apk_files_success_cleaned,
                    nextStepDescription = R.string.thumbnail_next_step_info,
                    cleanedSize = junkSize,
                    currentJunkType = APK,
                    nextJunkType = THUMB
                )
            }
            CACHE -> {
                JunkResultModel(
                    1,
                    description = R.string.cache_files_success_cleaned,
                    nextStepDescription = R.string.log_next_step_info,
                    cleanedSize = junkSize,
                    currentJunkType = CACHE,
                    nextJunkType = LOG
                )
            }
            CLIPBOARD -> {
                JunkResultModel(
                    6,
                    description = R.string.clipboard_files_success_cleaned,
                    nextStepDescription = R.string.all_junks_cleaned,
                    cleanedSize = junkSize,
                    currentJunkType = CLIPBOARD,
                    nextJunkType = null
                )
            }
            LOG -> {
                JunkResultModel(
                    2,
                    description = R.string.log_files_success_cleaned,
                    nextStepDescription = R.string.apk_next_step_info,
                    cleanedSize = junkSize,
                    currentJunkType = LOG,
                    nextJunkType = APK
                )
            }
            THUMB -> {
                JunkResultModel(
                    4,
                    description = R.string.thumbnail_files_success_cleaned,
                    nextStepDescription = R.string.ads_next_step_info,
                    cleanedSize = junkSize,
                    currentJunkType = THUMB,
                    nextJunkType = AD
                )
            }
        }
    }

    /**
     * The number in each event pair must match the first argument that createResultModel gives the
     * same type. For example, APK uses cleanerStep3 here and 3 there.
     */
    override fun getJunkScanConfig( type: JunkType ): ScanResult {
        return when( type ) {
            AD -> {
                ScanResult(
                    title = R.string.ads_files_title,
                    description = R.string.ads_files_description,
                    scanAnimation = R.raw.ads_scan,
                    cleanAnimation = R.raw.ads_clean,
                    firebaseEventStart = AnalyticsEvents.cleanerStep5Started,
                    firebaseEventFinish = AnalyticsEvents.cleanerStep5Finished
                )
            }
            APK -> {
                ScanResult(
                    title = R.string.apk_files_title,
                    description = R.string.apk_files_description,
                    scanAnimation = R.raw.apk_scan,
                    cleanAnimation = R.raw.apk_clean,
                    firebaseEventStart = AnalyticsEvents.cleanerStep3Started,
                    firebaseEventFinish = AnalyticsEvents.cleanerStep3Finished
                )
            }
            CACHE -> {
                ScanResult(
                    title = R.string.cache_files_title,
                    description = R.string.cache_files_description,
                    scanAnimation = R.raw.cache_scan,
                    cleanAnimation = R.raw.cache_clean,
                    firebaseEventStart = AnalyticsEvents.cleanerStep1Started,
                    firebaseEventFinish = AnalyticsEvents.cleanerStep1Finished
                )
            }
            CLIPBOARD -> {
                ScanResult(
                    title = R.string.clipboard_files_title,
                    description = R.string.clipboard_files_description,
                    scanAnimation = R.raw.clipboard_scan,
                    cleanAnimation = R.raw.clipboard_clean,
                    firebaseEventStart = AnalyticsEvents.cleanerStep6Started,
                    firebaseEventFinish = AnalyticsEvents.cleanerStep6Finished
                )
            }
            LOG -> {
                ScanResult(
                    title = R.string.log_files_title,
                    description = R.string.log_files_description,
                    scanAnimation = R.raw.log_scan,
                    cleanAnimation = R.raw.log_clean,
                    firebaseEventStart = AnalyticsEvents.cleanerStep2Started,
                    firebaseEventFinish = AnalyticsEvents.cleanerStep2Finished
                )
            }
            THUMB -> {
                ScanResult(
                    title = R.string.thumbnail_files_title,
                    description = R.string.thumbnail_files_description,
                    scanAnimation = R.raw.thumbnail_scan,
                    cleanAnimation = R.raw.thumbnail_clean,
                    firebaseEventStart = AnalyticsEvents.cleanerStep4Started,
                    firebaseEventFinish = AnalyticsEvents.cleanerStep4Finished
                )
            }
        }
    }

    suspend fun calculateAllJunkSizeInternal( forceRefresh: Boolean ): Long {
        sizeMutex.withLock {
            // The cached total is reused for a day unless a refresh is forced
            val needsRecalculation = forceRefresh ||
                    lastCalcTimeMillis == null ||
                    (System.currentTimeMillis() - lastCalcTimeMillis!!) > 24 *60 *60 *1000

            // Returning inside withLock still releases the mutex.
            if ( !needsRecalculation ) {
                return cachedTotalSize
            }

            // sumOf waits for each per-type withContext before moving on, so the six searches run
            // one after another on Dispatchers.Default. The byte sum is then divided down to whole
            // MiB.
            val newTotalSizeMB = withContext( Dispatchers.IO + SupervisorJob() ) {
                JunkType.values().sumOf { type ->
                    withContext( Dispatchers.Default ) { searchByType( type ).junkSize }
                }
            } / (1024 * 1024)
            // A type is zeroed twice: once per type inside searchByType and once on the total.
            // Three types of 1.5 MiB each contribute 0 and give 0, while 3 MiB plus 5 MiB gives 8.
            cachedTotalSize = if( newTotalSizeMB <= 1 ) {
                0L
            } else {
                newTotalSizeMB
            }
            // The timestamp is set only after every search has finished. If a search throws,
            // withLock releases the mutex and the old cache and timestamp stay, so the next call
            // tries again.
            lastCalcTimeMillis = System.currentTimeMillis()
            return cachedTotalSize
        }
    }
}
