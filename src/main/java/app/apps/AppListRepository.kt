package app.apps

import app.util.AppInfo

/**
 * Repository for managing app lists
 */
interface AppListRepository {
    /**
     * Loads installed applications and collects the launchable ones
     */
    fun loadInstalledApps()

    /**
     * Gets all apps
     */
    fun getAppList(): ArrayList<AppInfo>

    /**
     * Gets running apps
     */
    fun getRunningAppList(): ArrayList<AppInfo>

    /**
     * Sorts apps
     */
    fun sortApps(list: ArrayList<AppInfo>)

    /**
     * Gets ignored apps
     */
    fun getIgnoredApps(): ArrayList<AppInfo>

    /**
     * Removes random apps until the list holds at most the given size
     */
    fun trimAppList(limit: Int, appList: ArrayList<AppInfo>)

    /**
     * Applies black list filter
     */
    fun applyBlacklist(appList: ArrayList<AppInfo>)

    /**
     * Applies white list filter
     */
    fun applyWhitelist(appList: ArrayList<AppInfo>)

    /**
     * Gets all installed apps
     */
    fun getInstalledApps(): ArrayList<AppInfo>

    /**
     * Stores each app's ignored flag in app_info
     */
    fun saveApps(apps: List<AppInfo>)

    /**
     * Drops the cached lists and reads the installed apps again
     */
    suspend fun refreshApps()
}
