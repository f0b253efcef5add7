// Stand-in for ExoPlayer's MediaCodecUtil under its obfuscated name w7.q_2 (the obfuscated copy is not served): a is
// the codec profile pattern, b_2 the decoder query failure, f_2 the scorer of decoders.
package w7;

import java.util.regex.Pattern;

public final class q_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    public static class b_2 extends Exception {
        public b_2(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    public interface f_2 {
    }
}
