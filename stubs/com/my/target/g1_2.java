// Stand-in for the myTarget SDK's g1_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class g1_2 {
    public static void a(com.my.target.g1_2 a0, android.content.Context a1) { }
}
