// Stand-in for the myTarget SDK's obfuscated class h6_2 (not served here): its callback c_2, which the app's router
// implements.
package com.my.target;

public class h6_2 {
    public interface c_2 {
    }
}
