// Stand-in for ExoPlayer's player implementation under its obfuscated name g7.b0_2 (the obfuscated copy is not served).
package g7;

public class b0_2 {
    public static int h0;
}
