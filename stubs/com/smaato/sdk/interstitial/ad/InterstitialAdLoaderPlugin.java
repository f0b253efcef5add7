// Stand-in for the Smaato SDK's InterstitialAdLoaderPlugin (not served here): a tells whether it loads an ad format;
// with no ad SDK here it loads none.
package com.smaato.sdk.interstitial.ad;

public class InterstitialAdLoaderPlugin {
    public static boolean a(InterstitialAdLoaderPlugin plugin, com.smaato.sdk.core.ad.AdFormat format) { return false; }
}
