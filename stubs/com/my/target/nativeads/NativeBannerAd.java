// Stand-in for the myTarget SDK's NativeBannerAd (not served here): only what the tree calls, from its callers.
package com.my.target.nativeads;

public class NativeBannerAd {
    public static void a(com.my.target.nativeads.NativeBannerAd a0, com.my.target.a6_2 a1, String a2) { }
}
