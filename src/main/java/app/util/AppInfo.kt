/*
 * Wraps an installed package name and fetches its ApplicationInfo, icon, label and launchability
 * from the PackageManager on first read, keeping each result in a private field. Icon and label
 * fall back to placeholders when the lookup fails, and isSelected and isIgnored are plain flags
 * that other code sets.
 */
package app.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.logging.Logger2 as Logger
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.AbApplication

/**
 * A representation of an installed app. It hosts a `ApplicationInfo` instance in a
 * lazy manner.
 */
class AppInfo(
    val app: AbApplication,
    val packageName: String
) {
    /**
     * Seeding info lets applicationInfo skip the PackageManager lookup.
     */
    constructor(app: AbApplication, info: ApplicationInfo) : this(app, info.packageName) {
        this.info = info
    }

    private var info: ApplicationInfo? = null
    val applicationInfo: ApplicationInfo?
        get() {
            if (info == null) {
                try {
                    info = app.packageManager.getApplicationInfo(packageName, 0)
                } catch (err: PackageManager.NameNotFoundException) {
                    // A missing package is logged and leaves info null, so the lookup runs again
                    // on each later read.
                    Logger.error(err)
                }
            }
            return info
        }

    private var cachedIcon: Drawable? = null
    val icon: Drawable
        get() {
            if (cachedIcon == null) {
                cachedIcon = try {
                    // When applicationInfo is null, the !! throws, and the catch below returns the
                    // broken-image drawable.
                    app.packageManager.getApplicationIcon(applicationInfo!!)
                } catch (err: Exception) {
                    app.resources.getDrawable(R.drawable.ic_broken_image_red_24dp)
                }
            }
            return requireNotNull(cachedIcon)
        }

    private var cachedLabel: String? = null
    val label: String
        get() {
            if (cachedLabel == null) {
                cachedLabel = try {
                    app.packageManager.getApplicationLabel(applicationInfo!!).toString()
                } catch (err: Exception) {
                    "uninstalled\u2026 ($packageName)"
                }
            }
            return requireNotNull(cachedLabel)
        }

    var isSelected = false

    /**
     * Null means the ignore state has not been loaded yet.
     */
    var isIgnored: Boolean? = null

    private var cachedLaunchable: Boolean? = null
    val launchable: Boolean
        get() {
            if (cachedLaunchable == null) {
                cachedLaunchable = app.packageManager.getLaunchIntentForPackage(packageName) != null
            }
            return requireNotNull(cachedLaunchable)
        }
}
