// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the impressions file and its in-memory copy.
package fiam;

import io.reactivex.Maybe;
import sdkserving.CampaignImpressionList;

public final class ImpressionStore {
    public static final CampaignImpressionList EMPTY_IMPRESSIONS = CampaignImpressionList.getDefaultInstance();

    public final ProtoFileStore fileStore;
    public Maybe<CampaignImpressionList> cachedImpressions = Maybe.empty();

    public ImpressionStore(ProtoFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
