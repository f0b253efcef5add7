// Stand-in for the myTarget SDK's o3_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class o3_2 extends o_2 {
}
