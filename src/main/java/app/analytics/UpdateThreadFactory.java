/*
 * Thread factory that names every thread it creates "UpdateListenerExecutor", shared through the
 * single INSTANCE.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory implements ThreadFactory {

   public static final UpdateThreadFactory INSTANCE = new UpdateThreadFactory();


   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "UpdateListenerExecutor");
      return thread;
   }
}
