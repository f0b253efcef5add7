// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx consumer; kind 2 hands a fetched response to the fetch observer.
package campaigns;

import io.reactivex.functions.Consumer;
import sdkserving.FetchEligibleCampaignsResponse;

public final class ImpressionCallback implements Consumer<Object> {
    private final ImpressionStore store;
    private final int kind;

    public ImpressionCallback(ImpressionStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            store.processCampaignFetch((FetchEligibleCampaignsResponse) value);
            return;
        }
        throw new IllegalStateException("no impression callback of kind " + kind);
    }
}
