// Stand-in for the playback parameters class am of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2;

public class am {
}
