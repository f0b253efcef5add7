// Stand-in for the myTarget SDK's d5_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class d5_2 {
    public static class d {
        public static void a(com.my.target.d5_2.d a0, String a1) { }
    }
}
