/*
 * Runnable that loads a stored URL or javascript string into a WebView when run, so the load can
 * be posted to the view's own thread.
 */
package omid.session;

import android.webkit.WebView;

public final class LoadUrlTask implements Runnable {
    public final String script;
    public final WebView webView;

    public LoadUrlTask(WebView webView2, String str) {
        this.webView = webView2;
        this.script = str;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(this.script);
    }
}
