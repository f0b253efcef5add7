// Stand-in for the Smaato SDK's SmaatoSdkInAppBidding (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.iahb;

public class SmaatoSdkInAppBidding {
    public static void a(java.util.concurrent.atomic.AtomicReference a0, String a1) { }
    public static void b(java.util.concurrent.atomic.AtomicReference a0, com.smaato.sdk.iahb.InAppBiddingException a1) { }
}
