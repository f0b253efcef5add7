// Stand-in for the shrinker's merged Rx Action class of the renamed Firebase In-App Messaging code: the case number
// picks the body. Case 14 puts the written impressions into the impression store's in-memory copy.
package actions;

import fiam.ImpressionStore;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import sdkserving.CampaignImpressionList;

public final class IndexedAction implements Action {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((ImpressionStore) first).cachedImpressions = Maybe.just((CampaignImpressionList) second);
            return;
        }
        throw new IllegalStateException("no action of kind " + kind);
    }
}
