// Stand-in for the Smaato SDK's AdInteractor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class AdInteractor {
    public com.smaato.sdk.core.ad.AdObject adObject;
    public com.smaato.sdk.core.ad.AdObject getAdObject() { return adObject; }
    public static interface TtlListener {
        void onTTLExpired(com.smaato.sdk.core.ad.AdInteractor a0);
    }
}
