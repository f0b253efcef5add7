// Stand-in for the myTarget SDK's obfuscated class a6_2 (not served here): a callback source of the native ad loader.
package com.my.target;

public class a6_2 extends o_2 {
}
