// Stand-in for the Smaato SDK's InterstitialAdActivity (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity {
    public static void b(com.smaato.sdk.interstitial.InterstitialAdActivity a0, android.view.View a1) { }
    public static void c(com.smaato.sdk.interstitial.InterstitialAdActivity a0, com.smaato.sdk.core.ad.InterstitialAdPresenter a1) { }
    public static void a(com.smaato.sdk.interstitial.InterstitialAdActivity a0, interstitial.InterstitialActivityEvent a1) { }
}
