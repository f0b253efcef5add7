// Stand-in for the Smaato SDK's CsmAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public interface CsmAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    public static interface Listener {
        public default void onAdLoaded(com.smaato.sdk.core.csm.CsmAdPresenter a0) { }
        public default void onAdFailedToLoad(com.smaato.sdk.core.csm.CsmAdPresenter a0) { }
    }
}
