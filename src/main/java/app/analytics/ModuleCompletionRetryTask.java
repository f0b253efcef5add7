/*
 * Callback for notifying that a module completed which, on error, releases its callback and
 * reissues the notification with one fewer retry until none remain.
 */
package app.analytics;

import android.os.Bundle;

import tasks.TaskCompletion;

public final class ModuleCompletionRetryTask extends SqlValue {
   public final PackServiceManager manager;
   public final int moduleId;
   public final String packName;
   public final int retriesLeft;


   public ModuleCompletionRetryTask(PackServiceManager manager, TaskCompletion callback, int moduleId, String sessionId, int retriesLeft) {
      super(manager, callback);
      this.manager = manager;
      this.moduleId = moduleId;
      this.packName = sessionId;
      this.retriesLeft = retriesLeft;
   }

   @Override
   public final void onError(Bundle bundle) {
      // The callback is released from the connection before any retry starts.
      this.manager.connection.release(this.callback);
      int errorCode = bundle.getInt("error_code");
      PackServiceManager.LOGGER.log("onError(%d), retrying notifyModuleCompleted...", Integer.valueOf(errorCode));
      // Each failure lowers the count by one: starting at 2, errors retry with 1 and then 0, and
      // an error at 0 only logs.
      if(this.retriesLeft > 0) {
         this.manager.notifyModuleCompleted(this.moduleId, this.retriesLeft - 1, this.packName);
      }

   }
}
