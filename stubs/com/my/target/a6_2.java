// Stand-in for the myTarget SDK's a6_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class a6_2 extends o_2 {
}
