// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.m.n_2 (not served here): only what the tree
// calls (its event dispatcher's listener-call steps).
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) { }

        public static void h(a_2 dispatcher, o_2 videoSize) { }

        public static void e(a_2 dispatcher, com.applovin.exoplayer2.c.e counters) { }
    }
}
