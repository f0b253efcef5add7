// Stand-in for the listener set p_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK): its event a_2,
// which callbacks implement.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
