// Stand-in for the myTarget SDK's r3_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class r3_2 {
    public static void a(com.my.target.r3_2 a0, android.view.View a1) { }
    public static void b(com.my.target.r3_2 a0, com.my.target.g3_2 a1, android.view.View a2) { }
}
