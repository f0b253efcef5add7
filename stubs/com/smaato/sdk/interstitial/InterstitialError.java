// Stand-in for the Smaato SDK's InterstitialError (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public class InterstitialError {
}
