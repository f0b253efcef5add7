// Stand-in for the myTarget SDK's obfuscated class r9_2 (not served here): its callback d, which the app's router
// implements.
package com.my.target;

public class r9_2 {
    public interface d {
    }
}
