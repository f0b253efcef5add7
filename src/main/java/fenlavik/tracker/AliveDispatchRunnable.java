/*
 * Packs a target and up to three arguments with an integer kind so that one of several unrelated
 * calls can be deferred as a Runnable; run casts the stored objects according to kind and makes
 * that call. Kind 0 fetches alive data and hands the result to a callback, kind 2 schedules an
 * event through a registered transport backend, kind 3 notifies a bid requester, and kind 1 and
 * any other value forward to static helpers. The caller must store objects of the types the chosen
 * kind casts to, or run throws ClassCastException.
 */
package fenlavik.tracker;

import android.content.Context;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

import bidding.BidCallback;
import bidding.BidError;
import bidding.BidRequester;

import event.TransportCallback;

import zenrilix.TrackerConfig;
import zenrilix.TrackerLog;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;

import transport.EventBatch;
import transport.EventContext;
import transport.EventEnvelope;

import backends.TransportBackend;

import scheduling.EventScheduler;
import scheduling.SchedulerTask;

// Runs one of several deferred calls, chosen by kind.
public final class AliveDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 3 fall through to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public AliveDispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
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
                TrackerConfig config = (TrackerConfig) this.target;
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                ResultCallback resultCallback = (ResultCallback) this.arg3;
                // Stays null when the fetch fails, so the callback receives null instead of an
                // exception.
                JSONObject jSONObject = null;
                try {
                    jSONObject = AliveApi.fetchAlive(config, str, str2);
                    TrackerLog.log("at_alive_jsonOk", null);
                } catch (IOException | JSONException e) {
                    // Only IOException and JSONException are caught here; any other exception
                    // escapes run and the callback is not called.
                    DebugLog.log(AliveApi.tag, e.getMessage());
                }
                resultCallback.onResult(jSONObject);
                return;
            case 1:
                q_2.a_2.b((q_2.a_2) this.target, (q_2) this.arg1, (j_2) this.arg2, (m_2) this.arg3);
                return;
            case 2:
                EventScheduler eventScheduler = (EventScheduler) this.target;
                EventEnvelope eventEnvelope = (EventEnvelope) this.arg1;
                TransportCallback transportCallback = (TransportCallback) this.arg2;
                EventContext eventContext = (EventContext) this.arg3;
                Logger logger = EventScheduler.LOGGER;
                eventScheduler.getClass();
                try {
                    // Backends are looked up by the envelope's backend name, and an unknown name
                    // reports an IllegalArgumentException to the callback without scheduling
                    // anything.
                    TransportBackend transportBackend = eventScheduler.backends.get(eventEnvelope.backendName());
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", eventEnvelope.backendName());
                        EventScheduler.LOGGER.warning(format);
                        transportCallback.onComplete(new IllegalArgumentException(format));
                    } else {
                        EventBatch batch = transportBackend.prepare(eventContext);
                        // The prepared batch is wrapped in a task and run through the scheduler's
                        // guard before success is reported; an exception from prepare or the guard
                        // goes to the callback instead.
                        eventScheduler.guard.run(new SchedulerTask(eventScheduler, eventEnvelope, 0, batch));
                        transportCallback.onComplete(null);
                    }
                } catch (Exception e2) {
                    EventScheduler.LOGGER.warning("Error scheduling event " + e2.getMessage());
                    transportCallback.onComplete(e2);
                }
                return;
            case 3:
                BidRequester.Request request = (BidRequester.Request) this.target;
                BidRequester bidRequester = (BidRequester) this.arg1;
                bidRequester.notifyRequest(request.index, request.key, (BidCallback) this.arg2, (BidError) this.arg3);
                return;
            default:
                InterstitialCsmAdPresenterImpl.b((InterstitialCsmAdPresenterImpl) this.target, (Context) this.arg1, (Map) this.arg2, (Map) this.arg3);
                return;
        }
    }
}
