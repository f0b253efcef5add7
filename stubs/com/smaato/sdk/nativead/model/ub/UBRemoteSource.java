// Stand-in for the Smaato SDK's UBRemoteSource (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead.model.ub;

public class UBRemoteSource {
    public static void a(com.smaato.sdk.core.ub.UbErrorReporting.Param a0, com.smaato.sdk.core.ub.UbErrorReporting a1) { }
    public static void b(com.smaato.sdk.core.ub.UbErrorReporting.Param a0, com.smaato.sdk.core.ub.UbErrorReporting a1) { }
}
