// Stand-in for the Smaato SDK's UbErrorReporting (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ub;

public class UbErrorReporting {
    public void report(Object a0, com.smaato.sdk.core.ub.UbErrorReporting.Param a1) { }
    public static class Param {
    }
}
