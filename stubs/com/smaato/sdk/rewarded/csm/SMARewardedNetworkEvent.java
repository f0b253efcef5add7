// Stand-in for the Smaato SDK's SMARewardedNetworkEvent (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public void onDestroy() { }
    public void showAd() { }
}
