// Stand-in for the Smaato SDK's CheckedFunctionUtils (not served here): applies one function to the other's result.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object b(CheckedFunction first, CheckedFunction second, Object value) {
        return second.apply(first.apply(value));
    }
}
