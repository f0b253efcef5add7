// Stand-in for the Smaato SDK's IahbModuleInterface (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.iahb;

public class IahbModuleInterface {
    public static void b(com.smaato.sdk.core.di.DiRegistry a0) { }
}
