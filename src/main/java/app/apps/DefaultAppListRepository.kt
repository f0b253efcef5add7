/*
 * Serves app lists out of the shared AppListCache object, filling it from PackageManager and from
 * the app_info table. loadInstalledApps builds the installed and launchable lists, and
 * getIgnoredApps reads the ignored packages from app_info once and keeps them. saveApps writes the
 * ignored flags, then empties that kept list so the next getIgnoredApps reads the table again.
 * refreshApps clears all three lists and rebuilds them on the IO dispatcher. sortApps,
 * getIgnoredApps, saveApps and refreshApps each lock on AppListCache, and loadInstalledApps runs
 * under that lock only when refreshApps calls it.
 */
package app.apps

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import app.lazy.LazyUtils
import app.util.AppInfo
import app.util.AppListCache
import app.util.AppListComparator
import app.util.AppNameComparator
import com.galberio.android.main.AbApplication
import com.onesignal.d2_2
import app.logging.Logger2
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Default implementation of [AppListRepository]
 */
class DefaultAppListRepository(private val context: Context) : AppListRepository {

    /**
     * Resolved on first access; a context that is not an AbApplication makes that first access
     * throw ClassCastException.
     */
    private val app: Lazy<AbApplication> = LazyUtils.synchronizedLazy {
        context as AbApplication
    }

    override fun loadInstalledApps() {
        // Any launchable entry means the lists are already built, so a second call adds nothing;
        // refreshApps empties the lists first when a rebuild is wanted.
        if (AppListCache.launchableApps.isNotEmpty()) {
            return
        }

        // When installed apps are already cached, the else branch rebuilds only the launchable
        // list from them, without asking PackageManager again.
        if (AppListCache.installedApps.isEmpty()) {
            val packageManager = app.value.packageManager
            val appInfos = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

            for (appInfo in appInfos) {
                val testAppInfo = AppInfo(app.value, appInfo)
                AppListCache.installedApps.add(testAppInfo)

                // Fill launchable list
                if (testAppInfo.launchable) {
                    // Reads the label here as well, as the other branch does, so each entry has
                    // its label loaded before it enters the launchable list.
                    testAppInfo.label
                    AppListCache.launchableApps.add(testAppInfo)
                }
            }
        } else {
            for (installedAppInfo in AppListCache.installedApps) {
                if (installedAppInfo.launchable) {
                    //force to load app label
                    installedAppInfo.label
                    AppListCache.launchableApps.add(installedAppInfo)
                }
            }
        }
    }

    override fun getAppList(): ArrayList<AppInfo> {
        return AppListCache.loadLaunchableApps(app.value)
    }

    override fun getRunningAppList(): ArrayList<AppInfo> {
        // Returns the same launchable list as getAppList, since both take it from
        // AppListCache.loadLaunchableApps.
        return AppListCache.loadLaunchableApps(app.value)
    }

    override fun sortApps(list: ArrayList<AppInfo>) {
        // Sorts the given list in place while holding the AppListCache lock, the same lock
        // refreshApps holds while it clears and refills the cached lists.
        synchronized(AppListCache) {
            list.sortWith(AppListComparator(AppNameComparator, 0))
        }
    }

    override fun getIgnoredApps(): ArrayList<AppInfo> {
        val ctx = app.value

        synchronized(AppListCache) {
            // Queries only while the cached list is empty; with no ignored rows in app_info it
            // stays empty, so every call queries again.
            if (AppListCache.filteredApps.isEmpty()) {
                Logger2.info("REAL getting ignored apps")
                val database = d2_2.d.writableDatabase
                val cursor = database.rawQuery(
                    "SELECT package FROM app_info WHERE ignored > 0;",
                    null
                )

                // On an empty result moveToFirst leaves the cursor after the last row, so the loop
                // body never runs.
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    AppListCache.filteredApps.add(AppInfo(ctx, cursor.getString(0)))
                    cursor.moveToNext()
                }

                cursor.close()
            }
            // Returns the cached list itself, so any change a caller makes to it changes the
            // cache.
            return AppListCache.filteredApps
        }
    }

    override fun trimAppList(limit: Int, appList: ArrayList<AppInfo>) {
        // Stops once size is at most limit. For example, limit 10 on 15 apps removes 5 at random and
        // leaves 10. A limit below zero empties the list, and then nextInt(0) throws.
        while (appList.size > limit) {
            appList.removeAt(Random().nextInt(appList.size))
        }
    }

    override fun applyBlacklist(appList: ArrayList<AppInfo>) {
        AppListCache.removeIgnoredApps(appList)
    }

    override fun applyWhitelist(appList: ArrayList<AppInfo>) {
        AppListCache.removeOwnApp(appList)
    }

    override fun getInstalledApps(): ArrayList<AppInfo> {
        return AppListCache.loadInstalledApps(app.value)
    }

    override fun saveApps(apps: List<AppInfo>) {
        // The whole batch is one transaction: an exception in any update or insert skips
        // setTransactionSuccessful, endTransaction then rolls every row back, and the exception
        // leaves before filteredApps is cleared.
        synchronized(AppListCache) {
            val database = d2_2.d.writableDatabase
            database.beginTransaction()
            try {
                for (info in apps) {
                    val values = ContentValues()
                    // A null flag is stored as 0, the same as false.
                    values.put("ignored", if (info.isIgnored == true) 1 else 0)
                    // Existing rows keep their other columns; a package without a row gets one.
                    if (database.update("app_info", values, "package=?", arrayOf(info.packageName)) == 0) {
                        values.put("package", info.packageName)
                        database.insert("app_info", null, values)
                    }
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // getIgnoredApps reads the saved flags on its next call.
            AppListCache.filteredApps.clear()
        }
    }

    /**
     * Runs on the IO dispatcher and keeps the AppListCache lock through the full reload, so the
     * other locking methods wait until the lists are rebuilt.
     */
    override suspend fun refreshApps() = withContext(Dispatchers.IO) {
        synchronized(AppListCache) {
            AppListCache.installedApps.clear()
            AppListCache.launchableApps.clear()
            AppListCache.filteredApps.clear()
            loadInstalledApps()
        }
    }
}
