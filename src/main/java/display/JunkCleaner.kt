package display

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

/**
 * The device facts the SDK reads through its context: phone-state permission and screen size.
 */
class JunkCleaner(val context: Context) {

    fun isPhoneStateGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    /**
     * The full screen in pixels, system bars included.
     */
    fun screenResolution(): Resolution {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            return Resolution(bounds.width(), bounds.height())
        }
        val size = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(size)
        return Resolution(size.x, size.y)
    }
}
