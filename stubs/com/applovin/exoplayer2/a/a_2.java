// Stand-in for AppLovin's repackaged ExoPlayer analytics collector (obfuscated, in no public API): its obfuscated
// statics are no-ops.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak_2 value, b_2 listener) { }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) { }

    public static void c(b_2.a_2 eventTime, String value, b_2 listener) { }

    public static void E(b_2.a_2 eventTime, String decoderName, b_2 listener) { }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) { }

    public static void V(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 parameters, b_2 listener) { }

    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e counters, b_2 listener) { }

    public static void M(a_2 collector, com.applovin.exoplayer2.an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) { }
}
