// Stand-in for an R8-outlined null check on an unboxed enum parameter (androidx.appcompat.widget.a0_2.e): unboxed enums count from 1, so 0 stands for null.
package androidx.appcompat.widget;

public final class a0_2 {
    private a0_2() {}

    public static void e(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
