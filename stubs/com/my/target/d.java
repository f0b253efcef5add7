// Stand-in for the myTarget SDK's obfuscated class d (not served here): its callback a_2, which the app's router
// implements.
package com.my.target;

public class d {
    public interface a_2 {
    }
}
