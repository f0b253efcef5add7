// Stand-in for the myTarget SDK's d6_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class d6_2 {
    public static void c(com.my.target.d6_2 a0, android.view.View a1) { }
    public static void a(com.my.target.d6_2 a0, boolean a1) { }
    public static void b(com.my.target.d6_2 a0, boolean a1) { }
}
