// Stand-in for Play Asset Delivery's ExtractionForegroundService (not served): a service that binds through app.analytics.ExtractionServiceBinder.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import app.analytics.ExtractionServiceBinder;

public class ExtractionForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ExtractionServiceBinder(this);
    }
}
