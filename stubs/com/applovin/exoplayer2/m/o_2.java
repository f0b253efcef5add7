// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.m.o_2 (not served here): only what the tree calls.
package com.applovin.exoplayer2.m;

public class o_2 {
}
