// Stand-in for the InMobi SDK's ef_2 (not served here): only what the tree calls, from its callers.
package com.inmobi.media;

public class ef_2 {
    public static void a(com.inmobi.media.ef_2 a0, java.util.List a1, java.util.List a2) { }
}
