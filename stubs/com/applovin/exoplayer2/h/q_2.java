// Stand-in for AppLovin's renamed ExoPlayer class com.applovin.exoplayer2.h.q_2 (not served here): only what the tree
// calls (its event dispatcher's listener-call step).
package com.applovin.exoplayer2.h;

public class q_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, q_2 listener, j_2 loadEvent, m_2 mediaLoad) { }
    }
}
