// Stand-in for the Smaato SDK's AdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    public default void release() { }
    public static interface Listener {
        public default void onTTLExpired(com.smaato.sdk.core.ad.AdPresenter a0) { }
        public default void onAdClicked(com.smaato.sdk.core.ad.AdPresenter a0) { }
    }
}
