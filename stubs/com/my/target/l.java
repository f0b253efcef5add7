// Stand-in for the myTarget SDK's obfuscated class l (not served here): its callback b_2, which the app's routers implement.
package com.my.target;

public class l {
    public static void d(l section, y4_2 loader, android.content.Context context, o_2 source, String value) {
    }

    public static void a(com.my.target.l a0, com.my.target.o_2 a1, String a2) { }

    public interface b_2 {
        void a(com.my.target.o_2 source, String error);
    }
}
