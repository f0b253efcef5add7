// Stand-in for ExoPlayer's analytics listener under its obfuscated name h7.b_2 (the obfuscated copy is not served).
package h7;

public interface b_2 {
    void L();

    void v0();

    void C();

    void y0();

    void t0();
}
