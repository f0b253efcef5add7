// Stand-in for the Smaato SDK's NativeAdResponse (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead;

public class NativeAdResponse {
}
