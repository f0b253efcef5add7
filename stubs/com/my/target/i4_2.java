// Stand-in for the myTarget SDK's i4_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class i4_2 {
    public static void a(com.my.target.i4_2 a0, android.content.Context a1) { }
}
