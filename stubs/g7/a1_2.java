// Stand-in for ExoPlayer's playback info under its obfuscated name g7.a1_2 (the obfuscated copy is not served): h is
// the track groups.
package g7;

public class a1_2 {
    public Object h;
}
