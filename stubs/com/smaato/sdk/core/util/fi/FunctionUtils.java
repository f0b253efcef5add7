// Stand-in for the Smaato SDK's FunctionUtils (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static void a(Object a0) { }
}
