// Stand-in for the Smaato SDK's SMAInterstitialNetworkEvent (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial.csm;

public class SMAInterstitialNetworkEvent {
    public void showAd() { }
    public void onDestroy() { }
}
