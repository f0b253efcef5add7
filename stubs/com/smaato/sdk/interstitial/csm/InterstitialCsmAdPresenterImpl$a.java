// Stand-in for the Smaato SDK's InterstitialCsmAdPresenterImpl$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl$a {
    public com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl this$0;
}
