// Stand-in for AppLovin's repackaged ExoPlayer video size (obfuscated, in no public API).
package com.applovin.exoplayer2.m;

public class o_2 {
}
