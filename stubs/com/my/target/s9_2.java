// Stand-in for the myTarget SDK's s9_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class s9_2 {
    public static void a(com.my.target.s9_2 a0, String a1) { }
}
