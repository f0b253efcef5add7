// Stand-in for ExoPlayer's media load data under its obfuscated name w8.o_2 (the obfuscated copy is not served).
package w8;

public class o_2 {
    public int c;
}
