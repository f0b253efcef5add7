// Stand-in for the Smaato SDK's a_2$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.browser;

public class a_2$a {
    public com.smaato.sdk.core.browser.a_2 this$0;
}
