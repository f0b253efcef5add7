// Stand-in for AppLovin's repackaged ExoPlayer ListenerSet (obfuscated, in no public API): its event types.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
