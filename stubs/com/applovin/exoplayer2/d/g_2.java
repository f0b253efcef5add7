// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.d.g_2 (not served here): only what the tree
// calls (its event dispatcher's listener-call steps).
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void a(a_2 dispatcher, g_2 listener, Exception error) { }

        public static void d(a_2 dispatcher, g_2 listener) { }
    }
}
