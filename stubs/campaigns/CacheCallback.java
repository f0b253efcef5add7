// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx consumer; kind 1 puts a fetched response into the campaign cache.
package campaigns;

import io.reactivex.functions.Consumer;
import sdkserving.FetchEligibleCampaignsResponse;

public final class CacheCallback implements Consumer<Object> {
    private final CampaignCache cache;
    private final int kind;

    public CacheCallback(CampaignCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            cache.put((FetchEligibleCampaignsResponse) value);
            return;
        }
        throw new IllegalStateException("no cache callback of kind " + kind);
    }
}
