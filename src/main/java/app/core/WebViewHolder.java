/*
 * Switches JavaScript on for the given WebView if it is off, then wraps the view in a
 * WebViewWeakRef held in the inherited webViewRef field.
 */
package app.core;

import android.webkit.WebView;

import app.weakref.WebViewWeakRef;

public final class WebViewHolder extends BaseWebViewHolder {
	public WebViewHolder(WebView webViewObj) {
		super();
		// A null view skips the settings change but is still passed to WebViewWeakRef.
		if (webViewObj != null && !webViewObj.getSettings().getJavaScriptEnabled()) {
			webViewObj.getSettings().setJavaScriptEnabled(true);
		}
		webViewRef = new WebViewWeakRef(webViewObj);
	}
}
