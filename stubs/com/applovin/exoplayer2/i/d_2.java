// Stand-in for AppLovin's repackaged ExoPlayer subtitle decoder (obfuscated, in no public API): its obfuscated
// statics and members are no-ops.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 buffer) { }
}
