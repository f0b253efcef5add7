// Stand-in for the format class v_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2;

public class v_2 {
}
