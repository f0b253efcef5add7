// Stand-in for AppLovin's repackaged ExoPlayer ListenerSet (obfuscated, in no public API): its event type.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
