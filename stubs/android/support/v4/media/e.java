// Stands in for the shrinker's outlined helper class android.support.v4.media.e (only the member callers use here).
package android.support.v4.media;

import java.util.HashMap;

public final class e {
    /** Puts four layout ids into the map, each under its tag. */
    public static void g(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3, String tag3,
            int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
