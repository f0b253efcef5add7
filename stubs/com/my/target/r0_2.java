// Stand-in for the myTarget SDK's obfuscated class r0_2 (not served here): the callback's a(); with no ad SDK here it
// does nothing.
package com.my.target;

public class r0_2 {
    public void a() { }
}
