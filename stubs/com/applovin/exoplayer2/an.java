// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.an (not served here): only what the tree calls.
package com.applovin.exoplayer2;

public class an {
}
