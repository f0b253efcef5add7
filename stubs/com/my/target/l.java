// Stand-in for the myTarget SDK's l (not served here): only what the tree calls, from its callers.
package com.my.target;

public class l {
    public static void a(com.my.target.l a0, com.my.target.o_2 a1, String a2) { }
}
