// Stand-in for the shrinker's outlined helper class android.support.v4.media.e (only the members callers use here):
// g() puts four layout ids into a map under their tags, e() starts a StringBuilder with the given text.
package android.support.v4.media;

import java.util.HashMap;

public final class e {
    private e() {}

    /** Puts four layout ids into the map, each under its tag. */
    public static void g(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3, String tag3,
            int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }

    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }
}
