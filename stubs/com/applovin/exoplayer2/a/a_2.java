// Stand-in for the obfuscated analytics collector a_2 of AppLovin's bundled ExoPlayer copy (not in the served SDK):
// its per-event listener steps, which have no player to report here, are no-ops.
package com.applovin.exoplayer2.a;

public final class a_2 {
    private a_2() {}

    public static void N(b_2.a_2 eventTime, com.applovin.exoplayer2.h.ad_2 groups, com.applovin.exoplayer2.j.h_2 selections, b_2 listener) {
    }

    public static void F(b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation, b_2 listener) {
    }

    public static void L(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 load, b_2 listener) {
    }

    public static void K(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, com.applovin.exoplayer2.am parameters, b_2 listener) {
    }

    public static void u(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 commands, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 load, b_2 listener) {
    }
    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak_2 value, b_2 listener) { }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) { }

    public static void c(b_2.a_2 eventTime, String value, b_2 listener) { }

    public static void E(b_2.a_2 eventTime, String decoderName, b_2 listener) { }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) { }

    public static void V(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 parameters, b_2 listener) { }

    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e counters, b_2 listener) { }

    public static void M(a_2 collector, com.applovin.exoplayer2.an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) { }
}
