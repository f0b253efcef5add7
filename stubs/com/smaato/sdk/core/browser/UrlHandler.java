// Stand-in for the Smaato SDK's browser URL handler (not served here; the tree names no type for it, only the call).
package com.smaato.sdk.core.browser;

public class UrlHandler {
    public void handleUrlOnBackGround(String url, Object onSuccess, Object onError) {
    }
}
