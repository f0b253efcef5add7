// Stand-in for the myTarget SDK's BaseInterstitialAd (not served here): only what the tree calls, from its callers.
package com.my.target.ads;

public class BaseInterstitialAd {
    public void handleResult(com.my.target.o3_2 a0, String a1) { }
}
