// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.c.e (not served here): only what the tree calls.
package com.applovin.exoplayer2.c;

public class e {
}
