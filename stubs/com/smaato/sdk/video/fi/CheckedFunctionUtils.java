// Stand-in for the Smaato SDK's CheckedFunctionUtils (not served here): a is the step of two chained functions.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    private CheckedFunctionUtils() {}

    public static Object a(CheckedFunction first, CheckedFunction then, Object value) {
        return then.apply(first.apply(value));
    }

    public static Object b(CheckedFunction first, CheckedFunction second, Object value) {
        return second.apply(first.apply(value));
    }
}
