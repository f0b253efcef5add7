// Stand-in for the Smaato SDK's c_2$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class c_2$a {
    public com.smaato.sdk.image.ad.c_2 this$0;
}
