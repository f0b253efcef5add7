// Stand-in for the Smaato SDK's b_2$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class b_2$a {
    public com.smaato.sdk.richmedia.ad.b_2 this$0;
}
