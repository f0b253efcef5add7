// Stand-in for the Smaato SDK's InterstitialAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    public default void onError() { }
    public default void onCloseClicked() { }
    public default void release() { }
    public static interface Listener extends com.smaato.sdk.core.ad.AdPresenter.Listener {
        public default void onClose(com.smaato.sdk.core.ad.InterstitialAdPresenter a0) { }
        public default void onAdError(com.smaato.sdk.core.ad.InterstitialAdPresenter a0) { }
        public default void onOpen(com.smaato.sdk.core.ad.InterstitialAdPresenter a0) { }
        public default void onAdUnload(com.smaato.sdk.core.ad.InterstitialAdPresenter a0) { }
    }
}
