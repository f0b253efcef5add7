// Stand-in for the myTarget SDK's g_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class g_2 {
    public static void a(com.my.target.g_2 a0, com.my.target.common.menu.MenuAction a1, android.view.View a2) { }
}
