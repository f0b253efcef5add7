// Stand-in for the myTarget SDK's MyTargetView (not served here): only what the tree calls, from its callers.
package com.my.target.ads;

public class MyTargetView {
    public static void a(com.my.target.ads.MyTargetView a0, com.my.target.y4_2.a_2 a1, com.my.target.s8_2 a2, String a3) { }
    public static void b(com.my.target.ads.MyTargetView a0, com.my.target.y4_2.a_2 a1, com.my.target.s8_2 a2, String a3) { }
}
