// Stand-in for the myTarget SDK's s8_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class s8_2 extends o_2 {
}
