// Stand-in for the load event info class j_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2.h;

public class j_2 {
}
