// Stand-in for the Smaato SDK's InterstitialCsmAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial.csm;

public interface InterstitialCsmAdPresenter extends com.smaato.sdk.core.ad.InterstitialAdPresenter, com.smaato.sdk.core.csm.CsmAdPresenter {
    public static interface Listener extends com.smaato.sdk.core.csm.CsmAdPresenter.Listener {
        public default void onAdClosed(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter a0) { }
        public default void onAdOpened(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter a0) { }
    }
}
