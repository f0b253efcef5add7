/*
 * Captures the partner, web view, custom reference data, content source type and verification
 * scripts that an ad session runs with. Every field is set once, in the constructor.
 */
package lorvitor;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class AdSessionContext {
    public final ContentSourceType contextType;
    @Nullable
    public final String contentUrl;
    public final String customReferenceData;
    public final Partner partner;
    public final String sessionId;
    public final HashMap scriptsById = new HashMap();
    public final ArrayList verificationScripts = new ArrayList();
    public final WebView webView;

    public AdSessionContext(Partner partner2, WebView webView2, String str, List list, ContentSourceType contextType2) {
        this.partner = partner2;
        this.webView = webView2;
        this.customReferenceData = str;
        this.contextType = contextType2;
        // A null list leaves both collections empty. Each script is kept in order in
        // verificationScripts and is also stored in scriptsById under a fresh random UUID, so
        // equal scripts get separate entries.
        if (list != null) {
            this.verificationScripts.addAll(list);
            for (Object next : list) {
                this.scriptsById.put(UUID.randomUUID().toString(), next);
            }
        }
        this.contentUrl = "";
        this.sessionId = "";
    }
}
