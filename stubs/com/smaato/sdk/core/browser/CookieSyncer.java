// Stand-in for the Smaato SDK's browser cookie sync (not served here; the tree names no type for it, only the calls): hands on to CookieManager.
package com.smaato.sdk.core.browser;

import android.webkit.CookieManager;

public class CookieSyncer {
    public void startSync() {
    }

    public void stopSync() {
        CookieManager.getInstance().flush();
    }

    public void forceCookieSync() {
        CookieManager.getInstance().flush();
    }
}
