// Stand-in for AppLovin's repackaged ExoPlayer decoder output buffer (obfuscated, in no public API).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
