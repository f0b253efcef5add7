// Stand-in for the myTarget SDK's obfuscated class q0_2 (not served here): its callback a_2, which the app's router
// implements.
package com.my.target;

public class q0_2 {
    public interface a_2 {
    }
}
