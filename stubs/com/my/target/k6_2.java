// Stand-in for the myTarget SDK's obfuscated class k6_2 (not served here): a section a loader callback hands on.
package com.my.target;

public class k6_2 extends o_2 {
}
