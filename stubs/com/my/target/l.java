// Stand-in for the myTarget SDK's obfuscated class l (not served here): its callback b_2, which the app's routers implement.
package com.my.target;

public class l {
    public interface b_2 {
        void a(o_2 source, String value);
    }
}
