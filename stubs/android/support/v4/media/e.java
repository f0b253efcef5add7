// Stand-in for an R8-outlined string-building helper (android.support.v4.media.e): e() starts a StringBuilder with the given text.
package android.support.v4.media;

public final class e {
    private e() {}

    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }
}
