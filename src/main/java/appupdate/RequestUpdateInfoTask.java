/*
 * Service task that asks the update service proxy for update info on one package. It passes the
 * service's own package name, request params built for the target package, and an
 * UpdateInfoCallback that holds the completion source. If the remote call throws RemoteException,
 * it logs the package and fails the source with a RuntimeException wrapping the cause, so the
 * caller's task is still completed.
 */
package appupdate;

import android.os.RemoteException;

import core.ServiceTask;
import core.UpdateServiceProxy;

import tasks.TaskCompletionSource;

public final class RequestUpdateInfoTask extends ServiceTask {
    public final AppUpdateService service;
    public final String packageName;
    public final TaskCompletionSource taskCompletionSource;

    public RequestUpdateInfoTask(AppUpdateService service, TaskCompletionSource parentSource, TaskCompletionSource taskCompletionSource, String packageName) {
        super(parentSource);
        this.service = service;
        this.packageName = packageName;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void execute() {
        String str = this.packageName;
        // The target package name is copied to a local because the request, the callback and the
        // error log all use it.
        try {
            AppUpdateService appUpdateService = this.service;
            ((UpdateServiceProxy) appUpdateService.connection.service).requestUpdateInfo(appUpdateService.appPackageName, AppUpdateService.createParams(appUpdateService, str), new UpdateInfoCallback(this.service, this.taskCompletionSource, str));
        } catch (RemoteException e) {
            AppUpdateService.logger.error(e, "requestUpdateInfo(%s)", new Object[]{str});
            TaskCompletionSource task = this.taskCompletionSource;
            RuntimeException runtimeException = new RuntimeException(e);
            task.setException(runtimeException);
        }
    }
}
