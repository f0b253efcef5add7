// Stand-in for the Smaato SDK's BannerAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    public static interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
        public default void onAdClosed() { }
        public default void onAdResized() { }
        public default void onAdUnload(com.smaato.sdk.core.ad.BannerAdPresenter a0) { }
        public default void onAdError(com.smaato.sdk.core.ad.BannerAdPresenter a0) { }
        public default void onAdExpanded(com.smaato.sdk.core.ad.BannerAdPresenter a0) { }
        public default void onAdImpressed(com.smaato.sdk.core.ad.BannerAdPresenter a0) { }
    }
}
