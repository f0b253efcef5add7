// Stand-in for the myTarget SDK's MenuAction (not served here): only what the tree calls, from its callers.
package com.my.target.common.menu;

public class MenuAction {
}
