// Stand-in for AppLovin's repackaged ExoPlayer analytics listener (obfuscated, in no public API).
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** Its event time. */
    class a_2 {
    }
}
