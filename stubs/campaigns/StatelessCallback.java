// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx consumer without captured values; kind 3 logs a fetch's result, kind 4 a fetch error.
package campaigns;

import android.util.Log;

import com.onesignal.l1_2;

import io.reactivex.functions.Consumer;
import sdkserving.FetchEligibleCampaignsResponse;

public final class StatelessCallback implements Consumer<Object> {
    private final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                l1_2.v("Successfully fetched " + ((FetchEligibleCampaignsResponse) value).getMessagesList().size() + " messages from backend");
                return;
            case 4:
                Log.w("FIAM.Headless", "Service fetch error: " + ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
