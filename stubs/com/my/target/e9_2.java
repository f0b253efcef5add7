// Stand-in for the myTarget SDK's obfuscated class e9_2 (not served here): its callback a_2, which routers implement.
package com.my.target;

public class e9_2 {
    public interface a_2 {
        void a(String value);
    }

    public static void a(com.my.target.e9_2 a0, String a1) { }

    public static void b(com.my.target.e9_2 a0, android.content.Context a1) { }
}
