/*
 * Defers one of four calls behind a single Runnable: kind 0 fetches install data and passes the
 * JSON or null to a callback, kind 1 reports a bid response to a bid requester, kind 2 forwards to
 * the resource loader, and any other kind goes to a static helper of the rewarded presenter. The
 * stored objects must match the types the chosen kind casts them to.
 */
package fenlavik.tracker;

import android.content.Context;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import bidding.BidError;
import bidding.BidRequester;
import bidding.BidResponse;

import zenrilix.TrackerConfig;
import zenrilix.TrackerLog;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;

// Runs one of several deferred calls, chosen by kind.
public final class InstallDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public InstallDispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TrackerConfig trackerConfig = (TrackerConfig) this.target;
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                ResultCallback resultCallback = (ResultCallback) this.arg3;
                // Left null if fetching or parsing fails, and the callback is called either way,
                // so it must handle null.
                JSONObject jSONObject = null;
                try {
                    jSONObject = TrackerApi.fetchInstall(trackerConfig, str, str2);
                    TrackerLog.log("at_install_jsonOk", null);
                } catch (IOException | JSONException e) {
                    DebugLog.log(TrackerApi.tag, e.getMessage());
                }
                resultCallback.onResult(jSONObject);
                return;
            case 1:
                BidRequester.Request request = (BidRequester.Request) this.target;
                BidRequester bidRequester = (BidRequester) this.arg1;
                // Only the request's index is forwarded, together with the response item and the
                // error.
                bidRequester.notifyResponse(request.index, (BidResponse.Item) this.arg2, (BidError) this.arg3);
                return;
            case 2:
                ResourceLoader resourceLoader = (ResourceLoader) this.target;
                String str3 = (String) this.arg1;
                ResourceLoader.Listener listener = (ResourceLoader.Listener) this.arg2;
                // Argument order differs from field order: the context comes first and the loader
                // third.
                ResourceLoader.a((SomaApiContext) this.arg3, listener, resourceLoader, str3);
                return;
            default:
                RewardedCsmAdPresenterImpl.f((RewardedCsmAdPresenterImpl) this.target, (Context) this.arg1, (Map) this.arg2, (Map) this.arg3);
                return;
        }
    }
}
