// Stand-in for kotlin stdlib's Intrinsics under its obfuscated name hj.l: e checks an expression value, f a parameter, both by the real Intrinsics.
package hj;

import kotlin.jvm.internal.Intrinsics;

public final class l {
    private l() {}

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
