// Stand-in for the Smaato SDK's CoreLightModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.injections;

public class CoreLightModuleInterface {
    public static void n(com.smaato.sdk.core.di.DiRegistry a0) { }
}
