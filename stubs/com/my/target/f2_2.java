// Stand-in for the myTarget SDK's f2_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class f2_2 {
    public static void b(com.my.target.f2_2 a0, com.my.target.m4_2 a1, com.my.target.j2_2 a2, String a3) { }
}
