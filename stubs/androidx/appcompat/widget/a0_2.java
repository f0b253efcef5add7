// Stand-in for R8-outlined helpers (androidx.appcompat.widget.a0_2): a null check on an unboxed enum parameter
// (unboxed enums count from 1, so 0 stands for null) and one step of a 31-multiplier hashCode chain.
package androidx.appcompat.widget;

public final class a0_2 {
    private a0_2() {}

    public static void e(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** Adds value's hash to the running hash and multiplies by the factor. */
    public static int a(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
