// Stand-in for ExoPlayer's track selection array under its obfuscated name t8.h_2 (the obfuscated copy is not served).
package t8;

public class h_2 {
}
