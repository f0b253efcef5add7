// Stand-in for the myTarget SDK's NativeBannerAdLoader (not served here): only what the tree calls, from its callers.
package com.my.target.nativeads;

public class NativeBannerAdLoader {
    public static void a(com.my.target.nativeads.NativeBannerAdLoader a0, com.my.target.l a1, com.my.target.a6_2 a2, String a3) { }
}
