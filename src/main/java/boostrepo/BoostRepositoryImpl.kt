package boostrepo

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.memory.MemoryInfo

class BoostRepositoryImpl(private val context: Context) : BoostRepository {
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private var lastFreed = 0L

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
        // Needs KILL_BACKGROUND_PROCESSES; system apps and this app are left alone.
        context.packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
            .forEach { activityManager.killBackgroundProcesses(it.packageName) }
        lastFreed = (getMemoryInfo().availableMemory - before).coerceAtLeast(0L)
        return lastFreed
    }
}
