// Stand-in for the myTarget SDK's NativeAppwallAd (not served here): the loader callback hands it its section; with
// no ad SDK here no ad is shown.
package com.my.target.nativeads;

public class NativeAppwallAd {
    public static void a(NativeAppwallAd ad, com.my.target.k6_2 section, String error) { }
}
