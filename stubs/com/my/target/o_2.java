// Stand-in for the myTarget SDK's obfuscated class o_2 (not served here): the source type of l.b_2's callback.
package com.my.target;

public class o_2 {
}
