// Stand-in for the Smaato SDK's NativeAdRenderer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead;

public class NativeAdRenderer {
    public void onDestroyView() { }
}
