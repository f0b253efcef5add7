// Stand-in for the myTarget SDK's obfuscated class y4_2 (not served here): a loader passed to l.d.
package com.my.target;

public class y4_2 {
    public static class a_2 {
    }
}
