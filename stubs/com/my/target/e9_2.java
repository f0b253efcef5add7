// Stand-in for the myTarget SDK's e9_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class e9_2 {
    public static void a(com.my.target.e9_2 a0, String a1) { }

    public static void b(com.my.target.e9_2 a0, android.content.Context a1) { }
}
