// Stand-in for the myTarget SDK's y4_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class y4_2 {
}
