// Stand-in for the myTarget SDK's b0_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class b0_2 {
    public interface d {
        void a();
    }
}
