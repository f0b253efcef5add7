// Stand-in for AppLovin's repackaged ExoPlayer subtitle output buffer (obfuscated, in no public API).
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
