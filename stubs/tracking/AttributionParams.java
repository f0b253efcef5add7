// Stand-in for the folded-in Tenjin SDK's attribution parameters (Tenjin is not served here): the
// install referrers of Google Play and Huawei, read once and kept in the storage.
package tracking;

import android.content.Context;

import persistence.PreferenceStorage;

public final class AttributionParams {
    public final Context context;
    public final Object storage;
    public String googleReferral;
    public String huaweiReferral;

    public AttributionParams(Context context, PreferenceStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
