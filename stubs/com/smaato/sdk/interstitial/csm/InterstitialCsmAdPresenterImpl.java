// Stand-in for the Smaato SDK's InterstitialCsmAdPresenterImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter {
    public static void c(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdPresenter.Listener a1) { }
    public static void d(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl a0, com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter.Listener a1) { }
    public static void b(com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl a0, android.content.Context a1, java.util.Map a2, java.util.Map a3) { }
}
