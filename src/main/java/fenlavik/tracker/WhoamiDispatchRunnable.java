/*
 * Defers one of twelve branches behind a single Runnable, holding a target and two arguments that
 * run casts according to kind. Kind 0 fetches whoami data and passes the JSON, or null on failure,
 * to a callback. Kind 9 adds a content view to a frame layout and starts its web view loading with
 * the app's package name. The other kinds forward to static helpers of media, ad and utility
 * classes, and the second constructor fixes kind 5 and swaps where the value and the string are
 * stored.
 */
package fenlavik.tracker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.v_2;
import com.my.target.g2_2;
import com.my.target.l;
import com.my.target.o2_2;
import com.my.target.o_2;
import com.my.target.y4_2;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskQueue;

import org.json.JSONException;
import org.json.JSONObject;

import zenrilix.TrackerConfig;
import zenrilix.TrackerLog;

import app.log.DebugLog;

// Runs one of several deferred calls, chosen by kind.
public final class WhoamiDispatchRunnable implements Runnable {
    /**
     * 0 to 10 select specific branches; any other value runs the beacon tracker branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Parameter order is target, first argument, kind, second argument, unlike the constructors of
     * the sibling dispatchers, which take kind last.
     */
    public WhoamiDispatchRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TrackerConfig trackerConfig = (TrackerConfig) this.target;
                String str = (String) this.arg1;
                ResultCallback resultCallback = (ResultCallback) this.arg2;
                // Stays null when the request or parsing fails, and the callback is still called
                // with it.
                JSONObject jSONObject = null;
                try {
                    jSONObject = TrackerApi.fetchWhoami(trackerConfig, str);
                    TrackerLog.log("at_whoami_jsonOk", null);
                } catch (IOException | JSONException e) {
                    DebugLog.log(TrackerApi.tag, e.getMessage());
                }
                resultCallback.onResult(jSONObject);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) this.target, (com.applovin.exoplayer2.d.g_2) this.arg1, (Exception) this.arg2);
                return;
            case 2:
                n_2.a_2.c((n_2.a_2) this.target, (v_2) this.arg1, (com.applovin.exoplayer2.c.h_2) this.arg2);
                return;
            case 3:
                TaskQueue.Worker worker = (TaskQueue.Worker) this.target;
                LinkedBlockingQueue linkedBlockingQueue = TaskQueue.QUEUE;
                worker.getClass();
                throw null;
            case 4:
                g2_2.e((g2_2) this.target, (y4_2) this.arg1, (Context) this.arg2);
                return;
            case 5:
                // The string sits in arg1 and the value in arg2, matching the second constructor,
                // and the helper receives them in the opposite order.
                l.a((l) this.target, (o_2) this.arg2, (String) this.arg1);
                return;
            case 6:
                o2_2.e((o2_2) this.target, (y4_2) this.arg1, (Context) this.arg2);
                return;
            case 7:
                Threads.d((AtomicReference) this.target, (NullableSupplier) this.arg1, (CountDownLatch) this.arg2);
                return;
            case 8:
                Interstitial.b((EventListener) this.target, (String) this.arg1, (String) this.arg2);
                return;
            case 9:
                View view = (View) this.target;
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) this.arg1;
                Context context = (Context) this.arg2;
                ((FrameLayout) view).addView(richMediaAdContentView);
                // Environment properties are built from the context's package name alone.
                richMediaAdContentView.startWebViewLoading(new MraidEnvironmentProperties.Builder(context.getPackageName()).build());
                return;
            case 10:
                MraidPresenterImpl.c((MraidPresenterImpl) this.target, (View) this.arg1, (Context) this.arg2);
                return;
            default:
                VastBeaconTracker.b((VastBeaconTracker) this.target, (VastBeaconEvent) this.arg1, (PlayerState) this.arg2);
                return;
        }
    }

    /**
     * Builds a kind 5 dispatcher; the string goes to arg1 and the value to arg2, which is the
     * layout that case 5 reads.
     */
    public WhoamiDispatchRunnable(l owner, o_2 value, String str) {
        this.kind = 5;
        this.target = owner;
        this.arg2 = value;
        this.arg1 = str;
    }
}
