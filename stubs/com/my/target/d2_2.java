// Stand-in for the myTarget SDK's d2_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class d2_2 {
    public interface a_2 {
        void a(boolean value);
    }
}
