// Stand-in for the myTarget SDK's v0_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class v0_2 {
    public interface a_2 {
        void d();
    }
}
