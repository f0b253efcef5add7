// Stand-in for the Smaato SDK's ModuleInterfaceUtils (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.init;

public class ModuleInterfaceUtils {
    public static void b(com.smaato.sdk.core.framework.ModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
}
