// Stand-in for the myTarget SDK's g3_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class g3_2 {
}
