package app.core;

import app.weakref.WebViewWeakRef;

/**
 * Holds the ad's WebView weakly, so the holder never keeps it alive.
 */
public abstract class BaseWebViewHolder {
    public WebViewWeakRef webViewRef;
}
