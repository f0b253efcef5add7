// Stand-in for an R8-merged helper class that the code names in android.support.v4.media's package
// (not served): e(text) starts a StringBuilder with the text.
package android.support.v4.media;

public final class e {
    public static StringBuilder e(String text) {
        return new StringBuilder(text);
    }
}
