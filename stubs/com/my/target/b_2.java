// Stand-in for the myTarget SDK's obfuscated class b_2 (not served here): passed to u0_2.a.
package com.my.target;

public class b_2 {
}
