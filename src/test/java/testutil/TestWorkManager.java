package testutil;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * WorkManager with an in-memory database that runs work on the calling thread, as work-testing's init helper makes
 * it (work-testing is not served here); Kotlin can't call the runtime's internal factory.
 */
public final class TestWorkManager {
    public static void install(Context context, WorkerFactory workerFactory) {
        Configuration config = new Configuration.Builder().setWorkerFactory(workerFactory)
                .setDefaultProcessName(context.getPackageName()).setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(context, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }
}
