/*
 * Static int helpers: a fixed table holding 1 to 10, and guards that treat zero as absent by
 * raising NullPointerException through throw null.
 */
package app.core;

public final class IntArrays {
    public static final int[] numbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public static boolean isSame(int left, int right) {
        if (left != 0) return left == right;
        throw null;
    }

    public static int decrement(int value) {
        if (value != 0) return value - 1;
        throw null;
    }

    /**
     * The hash of an unboxed enum value; like isSame, a zero value throws NullPointerException.
     */
    public static int hashOf(int value) {
        if (value != 0) return Integer.hashCode(value);
        throw null;
    }

    /**
     * count must lie in 0 to 10. copyPrefix(3) returns {1, 2, 3}. A negative count throws
     * NegativeArraySizeException, and a count above 10 makes arraycopy throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int count) {
        int[] result = new int[count];
        System.arraycopy(numbers, 0, result, 0, count);
        return result;
    }
}
