// Stand-in for ExoPlayer's player implementation under its obfuscated name g7.b0_2 (the obfuscated copy is not served):
// K is the current media metadata; b_2 is its listener that tells the player's listeners of it.
package g7;

public class b0_2 {
    public static int h0;
    public Object K;

    public static final class b_2 {
        public final b0_2 this$0;

        public b_2(b0_2 player) {
            this.this$0 = player;
        }
    }
}
