package boostrepo

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.apps.DefaultAppListRepository
import app.memory.MemoryInfo

class BoostRepositoryImpl(private val context: Context) : BoostRepository {
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private var lastFreed = 0L
    private val appRepo = DefaultAppListRepository(context)

    override fun getMemoryInfo(): MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        return MemoryInfo(info.totalMem, info.availMem)
    }

    override fun getBoostData(): BoostData {
        val memory = getMemoryInfo()
        return BoostData(memory.usedPercent, lastFreed * 100f / memory.totalMemory)
    }

    override fun boosted(): Long {
        val before = getMemoryInfo().availableMemory
        // The running user apps, less this app and the ignored ones (a copy: the filters change the list they get).
        // Needs KILL_BACKGROUND_PROCESSES.
        val apps = ArrayList(appRepo.getRunningAppList())
        appRepo.applyWhitelist(apps)
        appRepo.applyBlacklist(apps)
        apps.filter { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            .forEach { activityManager.killBackgroundProcesses(it.packageName) }
        lastFreed = (getMemoryInfo().availableMemory - before).coerceAtLeast(0L)
        return lastFreed
    }
}
