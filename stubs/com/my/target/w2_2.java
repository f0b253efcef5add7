// Stand-in for the myTarget SDK's obfuscated class w2_2 (not served here): a section a loader callback hands on.
package com.my.target;

public class w2_2 extends o_2 {
}
