// Stand-in for Firebase In-App Messaging's display callbacks under their obfuscated name mc.p_2 (not served): f is
// the metrics logger, h the message shown.
package mc;

public final class p_2 {
    public final e0_2 f;
    public final qc.i_2 h;

    public p_2(e0_2 metricsLogger, qc.i_2 message) {
        this.f = metricsLogger;
        this.h = message;
    }
}
