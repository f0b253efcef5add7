/*
 * Implements the update manager by sending requests through AppUpdateService's connection and by
 * tracking install-state listeners in a shared registry. requestUpdateInfo and completeUpdate
 * build a TaskCompletionSource and wrap the call in a service task keyed by this app's package
 * name. They queue that task on the connection and return the source's task, or return the
 * service's unavailable task when there is no connection. Listener changes hold both this
 * manager's lock and the registry's lock. startUpdateFlow launches the selected pending intent
 * through the activity for a result.
 */
package appupdate;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import app.ui.InstallStateListener;

import com.galberio.android.main.activity.MainActivity;

import listener.StateListenerRegistry;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class AppUpdateManagerImpl implements AppUpdateManager {
    public final AppUpdateService appUpdateService;

    public final ListenerRegistry listenerRegistry;
    public final Context context;

    public AppUpdateManagerImpl(AppUpdateService service, ListenerRegistry registry, Context context) {
        new Handler(Looper.getMainLooper());
        appUpdateService = service;
        listenerRegistry = registry;
        this.context = context;
    }

    @Override
    public final synchronized void unregisterListener(InstallStateListener listener) {
        StateListenerRegistry registry = this.listenerRegistry;
        // Locking the registry as well keeps the list change and updateRegistration together under
        // the registry's own monitor.
        synchronized (registry) {
            registry.logger.debug("unregisterListener");
            registry.listeners.remove(listener);
            // Runs after every add or remove, so the registration always follows the current
            // listener list.
            registry.updateRegistration();
        }
    }

    @Override
    public final Task completeUpdate() {
        AppUpdateService service = this.appUpdateService;
        String packageName = this.context.getPackageName();
        // A null connection means no request can be sent; the caller gets the unavailable task
        // instead of an exception.
        if (service.connection == null) {
            return AppUpdateService.unavailableTask();
        }
        AppUpdateService.logger.debug("completeUpdate(%s)", new Object[]{packageName});
        TaskCompletionSource source = new TaskCompletionSource();
        // The same source is passed twice, as in RequestUpdateInfoTask: once as the ServiceTask
        // parent source and once as the source the task completes or fails.
        CompleteUpdateTask task = new CompleteUpdateTask(service, source, source, packageName);
        service.connection.execute(task, source);
        // This task finishes only when the queued task or its callback sets a result or an
        // exception on the source.
        return source.task;
    }

    @Override
    public final synchronized void registerListener(InstallStateListener listener) {
        StateListenerRegistry registry = this.listenerRegistry;
        synchronized (registry) {
            registry.logger.debug("registerListener");
            registry.listeners.add(listener);
            registry.updateRegistration();
        }
    }

    @Override
    public final Task requestUpdateInfo() {
        AppUpdateService service = this.appUpdateService;
        String packageName = this.context.getPackageName();
        if (service.connection == null) {
            return AppUpdateService.unavailableTask();
        }
        AppUpdateService.logger.debug("requestUpdateInfo(%s)", new Object[]{packageName});
        TaskCompletionSource source = new TaskCompletionSource();
        RequestUpdateInfoTask task = new RequestUpdateInfoTask(service, source, source, packageName);
        service.connection.execute(task, source);
        return source.task;
    }

    @Override
    public final boolean startUpdateFlow(AppUpdateInfo appUpdateInfo, MainActivity activityResultIntentSender) throws IntentSender.SendIntentException {
        // These options always carry type 0 with asset pack deletion disallowed, so only
        // immediateIntent can be chosen; the fallback branch never applies here.
        AppUpdateOptionsImpl appUpdateOptionsCreate = AppUpdateOptions.create();
        if (activityResultIntentSender == null) {
            return false;
        }
        if (appUpdateInfo == null) {
            return false;
        }
        // Returns false without launching when no intent matches the options.
        if (appUpdateInfo.getPendingIntent(appUpdateOptionsCreate) == null) {
            return false;
        }
        if (appUpdateInfo.launched) {
            return false;
        }
        // The flag is set before the launch, so it stays true even if startIntentSenderForResult
        // throws SendIntentException; a later call with the same info returns false.
        appUpdateInfo.launched = true;
        // getPendingIntent is called again and returns the same intent as the check above, because
        // the options and the intent fields do not change; 12321 is the request code the activity
        // receives with the result.
        activityResultIntentSender.startIntentSenderForResult(appUpdateInfo.getPendingIntent(appUpdateOptionsCreate).getIntentSender(), 12321, null, 0, 0, 0, null);
        return true;
    }

}
