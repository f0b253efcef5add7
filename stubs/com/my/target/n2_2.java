// Stand-in for the myTarget SDK's obfuscated class n2_2 (not served here): its result step is a no-op (no ad network).
package com.my.target;

public class n2_2 {
    public static void a(n2_2 owner, m4_2 section, r2_2 source, String value) {
    }
}
