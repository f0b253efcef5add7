/*
 * Binder that holds the extraction foreground service, so a client binding to the service can
 * reach its instance.
 */
package app.analytics;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ExtractionServiceBinder extends Binder {
   public final ExtractionForegroundService service;


   public ExtractionServiceBinder(ExtractionForegroundService service) {
      this.service = service;
   }
}
