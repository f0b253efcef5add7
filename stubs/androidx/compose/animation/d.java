// Stands in for the shrinker's outlined helper class androidx.compose.animation.d (only the member callers use here).
package androidx.compose.animation;

public final class d {
    /** The message followed by the value's text. */
    public static String c(String message, Object value) {
        return message + value;
    }
}
