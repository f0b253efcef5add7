// Stand-in for the myTarget SDK's obfuscated class u0_2 (not served here): its result step is a no-op (no ad network).
package com.my.target;

public class u0_2 {
    public static void a(u0_2 owner, b_2 section, android.content.Context context, String value) {
    }
}
