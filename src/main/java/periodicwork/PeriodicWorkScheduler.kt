/*
 * Registers PeriodicWorker with WorkManager as one uniquely named periodic job, and cancels it by
 * the tag it carries.
 */
package periodicwork

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.galberio.android.main.component.worker.PeriodicWorker
import java.util.concurrent.TimeUnit

class PeriodicWorkScheduler(
    private val context: Context
) : WorkScheduler {
    override fun schedule() {
        // Runs every 15 minutes
        val workRequest = PeriodicWorkRequest.Builder(
            PeriodicWorker::class.java,
            900000L,
            TimeUnit.MILLISECONDS
        )
            .addTag("telbeVioWorker")
            .build()
        // KEEP leaves an already enqueued job with this name untouched, so repeated schedule calls
        // do not restart its period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "telbeVioWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    override fun cancel() {
        // This works because the same string is used both as the tag and the unique name.
        WorkManager.getInstance(context).cancelAllWorkByTag("telbeVioWorker")
    }
}
