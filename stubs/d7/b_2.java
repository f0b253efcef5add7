// Stand-in for an obfuscated ExoPlayer class d7.b_2 (the obfuscated copy is not served): its callback a_2, which the
// app's router implements; nothing in the tree calls it.
package d7;

public class b_2 {
    public interface a_2 {
    }
}
