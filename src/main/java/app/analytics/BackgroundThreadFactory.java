/*
 * Thread factory that names each thread it creates "AssetPackBackgroundExecutor", shared through
 * the single INSTANCE.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

   public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();


   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "AssetPackBackgroundExecutor");
      return thread;
   }
}
