// Stand-in for the Smaato SDK's DiUnifiedBidding (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ub;

public class DiUnifiedBidding {
    public static void b(com.smaato.sdk.core.di.DiRegistry a0) { }
}
