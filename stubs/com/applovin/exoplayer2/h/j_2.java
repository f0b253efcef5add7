// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.h.j_2 (not served here): only what the tree calls.
package com.applovin.exoplayer2.h;

public class j_2 {
}
