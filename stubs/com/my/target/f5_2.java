// Stand-in for the myTarget SDK's f5_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class f5_2 {
    public static void g(com.my.target.f5_2 a0) { }

    public static class b_2 {
        public interface a_2 {
            void a();
        }
    }
}
