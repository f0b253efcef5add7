// Stand-in for the track group array class ad_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2.h;

public class ad_2 {
}
