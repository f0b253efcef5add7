// Stand-in for the myTarget SDK's obfuscated class b4_2 (not served here): the callback hands it a context; with no
// ad SDK here it does nothing with it.
package com.my.target;

public class b4_2 {
    public static void a(b4_2 target, android.content.Context context) { }
}
