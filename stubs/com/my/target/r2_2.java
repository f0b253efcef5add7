// Stand-in for the myTarget SDK's obfuscated class r2_2 (not served here): a callback source that n2_2 handles.
package com.my.target;

public class r2_2 extends o_2 {
}
