package app.util

import android.content.pm.PackageManager
import app.logging.Logger2 as Logger
import com.galberio.android.main.AbApplication
import com.onesignal.d2_2

/**
 * Process-wide lists. Callers get the cached instances themselves, so their changes alter the
 * cache.
 */
object AppListCache {
    /** The app list cache.  */
    var installedApps: ArrayList<AppInfo> = ArrayList()
    var launchableApps: ArrayList<AppInfo> = ArrayList()
    var filteredApps: ArrayList<AppInfo> = ArrayList()

    /**
     * Drops entries whose package equals the running app's own package.
     */
    fun removeOwnApp(appList: ArrayList<AppInfo>) {
        val it = appList.iterator()
        while (it.hasNext()) {
            val info = it.next()
            if (info.packageName == info.app.packageName) {
                it.remove()
            }
        }
    }

    /**
     * @param appList app list to remove ignored apps from
     */
    fun removeIgnoredApps(appList: ArrayList<AppInfo>) {
        val it = appList.iterator()
        while (it.hasNext()) {
            val info = it.next()

            // load ignore state on demand
            if (info.isIgnored == null) {
                // The result is kept in info.isIgnored, so each app hits the database at most once.
                val dbHelper = d2_2.d
                val db = dbHelper.writableDatabase
                val query = db.rawQuery(
                    "SELECT * FROM app_info WHERE package=? AND " + "ignored > 0;",
                    arrayOf(info.packageName)
                )
                // Any row for the package with ignored > 0 marks it ignored.
                info.isIgnored = query.moveToFirst()
                query.close()
            }
            if (requireNotNull(info.isIgnored)) {
                it.remove()
            }
        }
    }

    /**
     * Correctly retrieves the global cached list of installed apps. To ensure apps list is not
     * inconsistent at the beginning of the initial load, this needs to be synchronized.
     *
     * @return the global cached list of installed apps (may be not fully initialized)
     */
    @Synchronized
    fun loadInstalledApps(tcApp: AbApplication): ArrayList<AppInfo> {
        // Only an empty list triggers a load, so a device reporting no apps reloads on every call.
        if (installedApps.isEmpty()) {
            Logger.debug("REAL getting installed apps")
            val apps = tcApp.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (app in apps) {
                installedApps.add(AppInfo(tcApp, app))
            }
        }
        return installedApps
    }

    /**
     * Correctly retrieves the global cached list of launchable apps. To ensure apps list is not
     * inconsistent at the beginning of the initial load, this needs to be synchronized.
     *
     * @return the global cached list of launchable apps (may be not fully initialized)
     */
    @Synchronized
    fun loadLaunchableApps(tcApp: AbApplication): ArrayList<AppInfo> {
        if (launchableApps.isEmpty()) {
            Logger.debug("REAL getting launchable apps")
            // Nesting is fine: both methods lock the same object and the lock is reentrant.
            val installedApps = loadInstalledApps(tcApp)
            for (app in installedApps) {
                // Each first read of launchable queries the package manager once per app.
                if (app.launchable) {
                    launchableApps.add(app)
                }
            }
        }
        return launchableApps
    }
}
