/*
 * Builds a javascript: URL that calls a named omidBridge function with the given arguments only if
 * the bridge exists in the page, then loads it on the WebView's own thread, posting a LoadUrlTask
 * when called from another thread.
 */
package omid.session;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

import logging.LogConfig;

public final class OmidJsBridge {
    @VisibleForTesting
    public static void callJavascript(WebView webView, String str, Object... objArr) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            sb.append(str);
            sb.append("(");
            if (objArr.length > 0) {
                for (Object obj : objArr) {
                    // Each argument becomes a literal: null becomes an empty quoted string,
                    // strings starting with { are inserted raw as object literals, other strings
                    // are wrapped in double quotes as they are, and other objects use toString.
                    if (obj == null) {
                        sb.append('\"');
                        sb.append('\"');
                    } else if (obj instanceof String) {
                        String obj2 = obj.toString();
                        if (obj2.startsWith("{")) {
                            sb.append(obj2);
                        } else {
                            sb.append('\"');
                            sb.append(obj2);
                            sb.append('\"');
                        }
                    } else {
                        sb.append(obj);
                    }
                    sb.append(",");
                }
                // Drops the trailing comma, so arguments 1 and "a" for function f give
                // omidBridge.f(1,"a").
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String sb2 = sb.toString();
            Handler handler = webView.getHandler();
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                webView.loadUrl(sb2);
            } else {
                handler.post(new LoadUrlTask(webView, sb2));
            }
        } else {
            String str2 = androidx.appcompat.view.a_2.b("The WebView is null for ", str);
            if (LogConfig.enabled && !TextUtils.isEmpty(str2)) {
                Log.i("OMIDLIB", str2);
            }
        }
    }
}
