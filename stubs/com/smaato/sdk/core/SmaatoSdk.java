// Stand-in for the Smaato SDK's SmaatoSdk (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static <T> T getCoppa() { return null; }
}
