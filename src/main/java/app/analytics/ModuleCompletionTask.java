/*
 * Completion callback that adds nothing to the manager and callback handling it inherits.
 */
package app.analytics;

import tasks.TaskCompletion;

public final class ModuleCompletionTask extends SqlValue {

   public ModuleCompletionTask(PackServiceManager manager, TaskCompletion callback) {
      super(manager, callback);
   }
}
