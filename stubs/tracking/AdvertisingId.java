// Stand-in for the folded-in Tenjin SDK's advertising-id parameter (Tenjin is not served here):
// retrieve() reads the Google advertising id through play-services-ads-identifier.
package tracking;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingId {
    public final String id;
    public final boolean limitAdTracking;

    public AdvertisingId(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public static AdvertisingId retrieve(Context context) throws Exception {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdvertisingId(info.getId(), info.isLimitAdTrackingEnabled());
    }
}
