// Stand-in for the track selection array class h_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2.j;

public class h_2 {
}
