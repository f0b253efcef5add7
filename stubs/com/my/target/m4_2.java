// Stand-in for the myTarget SDK's m4_2 (not served here): only what the tree calls, from its callers.
package com.my.target;

public class m4_2 {
}
