// Stand-in for the myTarget SDK's k_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class k_2 {
}
