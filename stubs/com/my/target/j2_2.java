// Stand-in for the myTarget SDK's j2_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class j2_2 extends o_2 {
}
