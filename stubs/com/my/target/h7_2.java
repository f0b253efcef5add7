// Stand-in for the myTarget SDK's h7_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class h7_2 {
    public static void c(com.my.target.h7_2 a0, android.view.View a1) { }
}
