/*
 * Turns a single WebView load outcome into a Flow emitter signal. Success emits the view through
 * onNext, and failure emits an IOException. Both paths detach this callback first, so only the
 * first outcome reaches the emitter.
 */
package app.richmedia;

import com.smaato.sdk.core.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebViewCallbackAdapter;

import java.io.IOException;

public final class WebViewLoadListener extends RichMediaWebViewCallbackAdapter {

    public final RichMediaWebView webView;
    public final Emitter<RichMediaWebView> emitter;

    public WebViewLoadListener(RichMediaWebView webView, Emitter<RichMediaWebView> emitter) {
        this.webView = webView;
        this.emitter = emitter;
    }

    @Override
    public void onWebViewLoaded() {
        webView.setCallback(null);
        emitter.onNext(webView);
    }

    @Override
    public void onError() {
        webView.setCallback(null);
        emitter.onError(new IOException("Failed to render HTML into the WebView"));
    }
}
