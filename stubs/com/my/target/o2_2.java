// Stand-in for the myTarget SDK's o2_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class o2_2 {
    public static void e(com.my.target.o2_2 a0, com.my.target.y4_2 a1, android.content.Context a2) { }
}
