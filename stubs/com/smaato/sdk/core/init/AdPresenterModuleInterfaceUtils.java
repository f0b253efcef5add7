// Stand-in for the Smaato SDK's AdPresenterModuleInterfaceUtils (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.init;

public class AdPresenterModuleInterfaceUtils {
    public static void a(com.smaato.sdk.core.framework.AdPresenterModuleInterface a0, com.smaato.sdk.core.di.DiRegistry a1) { }
}
