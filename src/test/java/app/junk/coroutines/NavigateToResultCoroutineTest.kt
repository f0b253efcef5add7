package app.junk.coroutines

import android.app.Application
import app.analytics2.EventTracker
import app.analytics3.AnalyticsEvent
import app.junk.EmptyJunkWorker
import app.junk.JunkApkWorkerImpl
import app.junk.JunkCacheWorkerImpl
import app.junk.JunkClipboardWorkerImpl
import app.junk.JunkLogWorkerImpl
import app.junk.JunkThumpWorker
import app.junk2.JunkRepoImpl
import app.permission.PermissionChecker
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel
import config.ConfigReaderImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigateToResultCoroutineTest {
    @Test
    fun cleanedApkStepOpensItsResultWithTheThumbnailStepNext() {
        val context = RuntimeEnvironment.getApplication()
        val repo = JunkRepoImpl(
            EmptyJunkWorker(), JunkApkWorkerImpl(context), JunkCacheWorkerImpl(context),
            JunkClipboardWorkerImpl(context), JunkLogWorkerImpl(context), JunkThumpWorker(context)
        )
        val logged = mutableListOf<Pair<String, Any?>>()
        val tracker = object : EventTracker {
            override fun logEvent(event: AnalyticsEvent) {}
            override fun logEventWithParams(event: AnalyticsEvent, params: Map<String, Any?>) {}
            override fun logEventWithPairs(event: AnalyticsEvent, pair: Pair<String, Any?>) { logged += pair }
            override fun setUserProperty(value: Any?, name: String) {}
        }
        val permissions = object : PermissionChecker {
            override fun isPermissionGranted() = true
            override fun canRequestPermission() = true
            override fun isPermissionBlocked() = false
        }
        val viewModel = JunkScanCleanViewModel(repo, tracker, ConfigReaderImpl(), permissions)

        val result = runBlocking {
            val opened = async(start = CoroutineStart.UNDISPATCHED) { viewModel.scanEvents.first() }
            viewModel.navigateToResult(repo.getJunkScanConfig(JunkType.APK), 2048L, JunkType.APK)
            opened.await()
        }

        assertEquals(JunkType.THUMB, result.nextJunkType)
        assertEquals(2048L, result.cleanedSize)
        assertEquals(listOf("result_type" to 1), logged)
    }
}
