/*
 * Static helpers for joining two arrays, checking a string for null or empty, and joining strings
 * with commas. They share no state.
 */
package app.identity;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class ArrayUtils {

    public static app.background.BackgroundThread backgroundThread;

    /**
     * Copies a into a new array sized for both inputs, then copies b after it, so [x,y] and [z]
     * give [x,y,z] with a's runtime element type.
     */
    public static <T> T[] concat(T[] a, T[] b) {
        T[] tmp = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, tmp, a.length, b.length);

        return tmp;
    }

    /**
     * A null string counts as empty, the same as "".
     */
    public static Boolean isEmpty(String s) {
        if (s != null) {
            return s.length() == 0;
        }
        return true;
    }

    @NonNull
    public static String join(String[] array) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        while (i < array.length) {
            stringBuilder.append(array[i]);
            // The comma is skipped after the last element, so ["a","b"] gives "a,b", a single
            // element gives itself, and an empty array gives "".
            if (i != array.length - 1) {
                stringBuilder.append(",");
            }
            i++;
        }
        return stringBuilder.toString();
    }

}
