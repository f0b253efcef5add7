// Stand-in for the myTarget SDK's s5_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class s5_2 {
    public static void b(com.my.target.s5_2 a0, com.my.target.k_2 a1) { }
}
