// Stand-in for the myTarget SDK's obfuscated class e9_2 (not served here): its callback a_2, which routers implement.
package com.my.target;

public class e9_2 {
    public interface a_2 {
        void a(String value);
    }
}
