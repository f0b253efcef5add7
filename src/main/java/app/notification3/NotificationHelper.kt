/*
 * Builds the PendingIntent that a feature notification opens. The target is MainActivity, with the
 * feature, the warning flag and the notification id as extras, inside a TaskStackBuilder parent
 * stack. The request code differs for each feature and warning combination, so each combination
 * keeps its own PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing
 * PendingIntent with the same code.
 */
package app.notification3

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.TaskStackBuilder
import app.feature.FeatureType
import com.galberio.android.main.activity.MainActivity

object NotificationHelper {

    fun createPendingIntent(
        context: Context,
        featureType: FeatureType,
        isWarning: Boolean,
        notificationId: Int
    ): PendingIntent {
        // A base of 10 to 12, plus 10 for warnings, gives six distinct codes. For example, JUNK
        // with a warning gives 12+10=22, and BATTERY without one gives 11.
        val requestCode: Int = when (featureType) {
            FeatureType.BATTERY -> 11
            FeatureType.BOOST -> 10
            FeatureType.JUNK -> 12
        } + if (isWarning) 10 else 0

        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE is only available from API 23 (M), so older devices get
        // FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        val resultIntent = Intent(context, MainActivity::class.java)
            .putExtra("menuFragmentId", featureType)
            .putExtra("isFromNotification", true)
            .putExtra("isWarning", isWarning)
            .putExtra("notificationId", notificationId)
        val resultPendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(resultIntent)
            getPendingIntent(requestCode, flags)!!
        }

        return resultPendingIntent
    }
}
