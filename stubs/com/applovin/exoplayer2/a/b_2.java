// Stand-in for the analytics listener b_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK) and its event time a_2.
package com.applovin.exoplayer2.a;

public interface b_2 {
    class a_2 {
    }
}
