// Stand-in for the myTarget SDK's NativeAd (not served here): the loader callback hands it its section; with no ad
// SDK here no ad is shown.
package com.my.target.nativeads;

public class NativeAd {
    public static void a(NativeAd ad, com.my.target.a6_2 section, String error) { }
}
