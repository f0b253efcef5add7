// Stand-in for the myTarget SDK's obfuscated class p7_2 (not served here): a view whose click the app's listener
// hands on; with no ad SDK here the click has nothing to open.
package com.my.target;

public class p7_2 {
    public static void a(p7_2 target, android.view.View view) { }
}
