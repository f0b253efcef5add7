// Stand-in for the Smaato SDK's Interstitial (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.interstitial;

public class Interstitial {
    public static void b(com.smaato.sdk.interstitial.EventListener a0, String a1, String a2) { }
}
