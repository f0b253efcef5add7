// Stand-in for the metadata class g.a_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK).
package com.applovin.exoplayer2.g;

public class a_2 {
}
