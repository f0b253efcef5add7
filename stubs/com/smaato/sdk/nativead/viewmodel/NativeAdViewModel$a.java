// Stand-in for the Smaato SDK's NativeAdViewModel$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel$a {
    public com.smaato.sdk.nativead.viewmodel.NativeAdViewModel this$0;
}
