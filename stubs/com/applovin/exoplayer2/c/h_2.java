// Stand-in for the decoder reuse evaluation class h_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2.c;

public class h_2 {
}
