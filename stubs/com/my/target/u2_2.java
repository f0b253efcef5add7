// Stand-in for the myTarget SDK's obfuscated class u2_2 (not served here): its callback b_2, which the app's router
// implements.
package com.my.target;

public class u2_2 {
    public interface b_2 {
    }
}
