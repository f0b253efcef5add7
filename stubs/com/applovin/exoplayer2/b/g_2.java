// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.b.g_2 (not served here): only what the tree calls.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, com.applovin.exoplayer2.c.e counters) { }

        public static void d(a_2 dispatcher, Exception error) { }
    }
}
