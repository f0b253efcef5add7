// Stand-in for the myTarget SDK's obfuscated class m4_2 (not served here): passed through to n2_2.
package com.my.target;

public class m4_2 {
}
