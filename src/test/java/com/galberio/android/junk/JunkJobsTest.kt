package com.galberio.android.junk

import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.os.UserHandle
import android.os.storage.StorageManager
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.ui.binding.JunkResultDataBinding
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.banner_result.BannerResultFragment
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.JunkResultFragment
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment
import app.memory.JunkModel
import kotlinx.coroutines.flow.toList
import com.galberio.android.main.AbApplication
import com.galberio.android.main.activity.MainActivity
import ignoredapps.IgnoredAppsDialogFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder

/**
 * Junk jobs as the user reaches them in the started app: the junk screen's size, the scan-and-clean chain of the six
 * types to the result screen, and the ignored-apps sheet of the settings.
 */
@RunWith(RobolectricTestRunner::class)
class JunkJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AbApplication
    private val root get() = Environment.getExternalStorageDirectory()
    private val mib = 1024 * 1024
    private val graph get() = app.get() as AppComponent

    @Before
    fun device() {
        // The device: one mounted storage volume at the external storage root, all-files access, two installed apps.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val storage = app.getSystemService(StorageManager::class.java)
        shadowOf(storage).addStorageVolume(
            StorageVolumeBuilder("primary", root, "Storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).build())
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        for (name in listOf("com.example.cached", "com.example.kept")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
    }

    private fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun start(destination: Int): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // A first run goes on from the splash to the agreement; from there to the screen under test.
        waitFor("the agreement") { nav.currentDestination?.takeIf { it.id == R.id.agreementFragment } }
        nav.navigate(destination)
        waitFor("the screen") { screen(activity)?.takeIf {
            nav.currentDestination!!.id == destination && it.isResumed &&
                it.javaClass.name == (nav.currentDestination as androidx.navigation.fragment.FragmentNavigator.Destination).className
        } }
        return activity to nav
    }

    /** Lets the main looper and the background work run (real time, the app's waits are real) until [done]. */
    private fun <T : Any> waitFor(what: String, seconds: Int = 30, done: () -> T?): T {
        repeat(seconds * 50) {
            done()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs [block] off the main thread, which keeps looping: the clipboard worker reads its service on the main thread. */
    private fun <T : Any> work(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor("the work") { job.takeIf { it.isCompleted } }
        return runBlocking { job.await() }
    }

    private fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <V : View> MainActivity.view(id: Int): V = screen(this)!!.requireView().findViewById<V>(id)!!

    @Test
    fun junkScreenShowsTheJunkOnStorage() {
        file("Android/data/com.example.cached/cache/img/a.bin", 2 * mib)
        file("Android/data/com.example.cached/cache/run.log", mib)
        file("Download/old.apk", mib)
        file("Download/logs/trace.log", mib)
        file("Download/photo.jpg", 5000)
        val (activity, _) = start(R.id.junkFragment)

        val shown = waitFor("the junk size") {
            activity.view<TextView>(R.id.junkSizeText).text.toString().takeIf { it != app.getString(R.string.found_junk_files) }
        }
        // Each file once (the cache's log too), in whole megabytes as home shows it.
        assertEquals("Found 5 MB of junk files", shown)
    }

    @Test
    fun scanFromTheJunkScreenCleansEachTypeAndEndsOnTheResultScreen() {
        val cache = file("Android/data/com.example.cached/cache/img/a.bin", 3 * mib)
        val log = file("Download/logs/trace.log", 3 * mib + 1)
        val apk = file("Download/old.apk", 3 * mib + 2)
        val thumb = file("DCIM/.thumbnails/sub/t.jpg", 3 * mib + 3)
        val photo = file("DCIM/photo.jpg", 3 * mib)
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("", "copied text"))
        val (activity, _) = start(R.id.junkFragment)

        activity.view<View>(R.id.cleanButton).performClick()
        // Each type's result screen shows what its clean deleted; AD finds nothing, so it shows no size.
        for ((deleted, size) in listOf(cache to 3L * mib, log to 3L * mib + 1, apk to 3L * mib + 2, thumb to 3L * mib + 3, null to 0L)) {
            val result = waitFor("a junk result", 40) { screen(activity) as? JunkResultFragment }
            val binding = result.binding as JunkResultDataBinding
            waitFor("its text") { binding.cleanedSizeText.takeIf { !binding.hasPendingBindings() } }
            if (deleted != null) {
                assertFalse(deleted.path, deleted.exists())
                assertEquals(Formatter.formatShortFileSize(app, size), binding.cleanedSizeText.text.toString())
            } else {
                assertEquals(View.GONE, binding.cleanedSizeText.visibility)
            }
            binding.nextButton.performClick()
            waitFor("the next scan") { screen(activity) as? JunkScanCleanFragment }
        }
        // The last type, the clipboard, goes on to the result screen.
        waitFor("the result screen", 40) { screen(activity) as? BannerResultFragment }
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(photo.exists())
    }

    @Test
    fun aScanWithoutFileAccessAsksForItAndGoesOnOnceGranted() {
        val access = shadowOf(app.getSystemService(AppOpsManager::class.java))
        access.setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val cache = file("Android/data/com.example.cached/cache/a.bin", 3 * mib)
        val (activity, _) = start(R.id.junkFragment)

        activity.view<View>(R.id.cleanButton).performClick()
        val asked = waitFor("the all-files access request") {
            shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }
        }
        access.setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        waitFor("the cache result", 40) { screen(activity) as? JunkResultFragment }
        assertFalse(cache.exists())
    }

    @Test
    fun anAppTickedInTheIgnoredAppsSheetKeepsItsCache() {
        val (activity, _) = start(R.id.settingsFragment)
        // The start measured the junk; a clean empties the cache worker's found list, so its next scan reads app_info.
        val junk = graph.junkRepository.get() as app.junk2.JunkRepoImpl
        waitFor("the start's junk measure") { junk.lastCalcTimeMillis }
        val worker = graph.cacheJunkWorker.get()
        runBlocking { worker.clear() }
        val kept = file("Android/data/com.example.kept/cache/k.bin", 3 * mib)
        val cleaned = file("Android/data/com.example.cached/cache/c.bin", 3 * mib)

        (activity.view<android.view.ViewGroup>(R.id.buttonsSection).getChildAt(0)).performClick()
        val sheet = waitFor("the ignored-apps sheet") {
            screen(activity)!!.childFragmentManager.findFragmentByTag("ignoredAppsBSDF") as? IgnoredAppsDialogFragment
        }
        val list = waitFor("the app list") { sheet.view?.findViewById<ListView>(R.id.appsListView)?.takeIf { it.adapter != null } }
        val row = (0 until list.adapter.count).first { (list.adapter.getItem(it) as app.util.AppInfo).packageName == "com.example.kept" }
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())

        assertEquals(3L * mib, runBlocking { worker.search() })
        assertEquals(3L * mib, runBlocking { worker.clear() })
        assertTrue(kept.exists())
        assertFalse(cleaned.exists())
    }

    @Test
    fun eachWorkerFindsOnlyItsOwnKind() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.system"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.system"; flags = ApplicationInfo.FLAG_SYSTEM }
        })
        file("Android/data/com.example.system/cache/s.bin", 50)
        file("Android/data/${app.packageName}/cache/own.bin", 3 * mib)
        file("Android/data/com.example.cached/cache/c.bin", 100)
        file("a/b/c/deep.log", 10)
        file("a/notes.log.txt", 10)
        file("a/b/old.apk", 20)
        file("Pictures/.thumbnails/x/t.jpg", 7)
        file("Pictures/t.jpg", 7)
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "é"))
        work {
            // Neither a system app's cache nor the app's own is counted; log and apk files are found in any folder.
            assertEquals(100L, graph.cacheJunkWorker.get().search())
            assertEquals(10L, graph.junkLogWorker.get().search())
            assertEquals(20L, graph.apkJunkWorker.get().search())
            assertEquals(7L, graph.thumbJunkWorker.get().search())
            // The clipboard counts UTF-8 bytes.
            assertEquals(2L, graph.clipboardJunkWorker.get().search())
            // A type with under 2 MiB reports nothing to clean.
            assertEquals(0L, graph.junkRepository.get().searchByType(JunkType.CACHE).junkSize)
        }
    }

    @Test
    fun emptyStorageReportsNothingToClean() {
        val repo = graph.junkRepository.get()
        work {
            // The first measure is stale, then fresh; within the day only the fresh total.
            assertEquals(listOf(JunkModel(0, 1), JunkModel(0, 2)), repo.getJunkFlow().toList())
            assertEquals(listOf(JunkModel(0, 2)), repo.getJunkFlow().toList())
            assertEquals(listOf(0L, 0L), repo.cleanFlow().toList())
        }
    }
}
