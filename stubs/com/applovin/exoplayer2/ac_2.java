// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.ac_2 (not served here): only what the tree calls.
package com.applovin.exoplayer2;

public class ac_2 {
}
