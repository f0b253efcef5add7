// Stand-in for the player class an of AppLovin's bundled ExoPlayer copy (not in the served SDK) and its commands a_2.
package com.applovin.exoplayer2;

public class an {
    public static class a_2 {
    }
}
