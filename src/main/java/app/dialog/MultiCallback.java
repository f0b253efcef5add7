/*
 * Bundles three stored objects with an integer selector and serves as the callback for several
 * unrelated interfaces: in-app review requests, player listener events, report sending, remote
 * config activation and a few SDK hooks. Each interface method reads first, second and third with
 * its own casts. An instance therefore only works for the method whose object types its creator
 * supplied; a mismatch throws ClassCastException. The selector is read only by invoke(Object), and
 * every other method ignores it.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics3.AnalyticsEvents;
import callbacks.IndexedContinuation;
import com.galberio.android.main.AbApplication;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.v_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.my.target.e9_2;
import com.my.target.l;
import com.my.target.u0_2;
import com.my.target.y4_2;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import configcache.ConfigCache;
import configcache.ConfigContainer;
import continuations.CachePutContinuation;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import messages.GeneratedMessage;
import playback.PlaybackListener;
import player.PlayerListeners;
import remoteconfig.ConfigUpdater;
import report.EventPayload;
import report.EventRecord;
import report.EventType;
import reporting.IndexedCallable;
import reporting.ReportSender;
import source.ReportSource;

public final class MultiCallback implements OnCompleteListener<ReviewInfo>, p_2.a_2, PlayerListeners.Event, OnSuccessListener,
        Continuation, l.b_2, e9_2.a_2, Action0 {
    /**
     * Chooses the branch in invoke(Object): 1, 2 and 3 forward to specific static methods, and any
     * other value runs the playback update sequence.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCallback(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onComplete(Task task) {
        String place = (String) this.first;
        ReviewManager manager = (ReviewManager) this.second;
        AppCompatActivity activity = (AppCompatActivity) this.third;
        // On a successful review-info request, the start time is taken just before the flow
        // launches, so TimedReviewListener can measure how long the flow stayed open. A failed
        // request only logs.
        if (!task.isSuccessful()) {
            AbApplication application = RateAppHelper.application;
            RateAppHelper.logPlacementEvent(AnalyticsEvents.rateInAppReviewRequestNotSuccess, place);
        } else {
            AbApplication application = RateAppHelper.application;
            RateAppHelper.logPlacementEvent(AnalyticsEvents.rateInAppReviewRequestSuccess, place);
            long currentTimeMillis = System.currentTimeMillis();
            Object result = task.getResult();
            Task reviewTask = manager.launchReviewFlow(activity, (ReviewInfo) result);
            reviewTask.addOnCompleteListener(new TimedReviewListener(place, currentTimeMillis));
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (type) {
            case 1:
                com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.b_2.a_2) first, (ad_2) second,
                        (com.applovin.exoplayer2.j.h_2) third, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.F((com.applovin.exoplayer2.a.b_2.a_2) first, (v_2) second,
                        (com.applovin.exoplayer2.c.h_2) third, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.L((com.applovin.exoplayer2.a.b_2.a_2) first,
                        (com.applovin.exoplayer2.h.j_2) second, (m_2) third, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            default:
                {
                    // Every type other than 1 to 3, including 0, lands here; begin, apply and end
                    // run in that order on the same listener.
                    PlaybackListener playbackListener = (PlaybackListener) listener;
                    playbackListener.beginUpdate();
                    playbackListener.applyUpdate();
                    playbackListener.endUpdate();
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // Turns a string result into a serialized event payload. The kind maps to an event type,
        // the payload is built from the source and the string, and its bytes go to the sender's
        // sink.
        ReportSender sender = (ReportSender) this.first;
        ReportSource source = (ReportSource) this.second;
        EventRecord.Kind kind = (EventRecord.Kind) this.third;
        String value = (String) o;
        ReportSender.Sink sink = sender.sink;
        EventType eventType = (EventType) ReportSender.EVENT_TYPES.get(kind);
        GeneratedMessage.Builder builder = sender.newPayloadBuilder(source, value);
        // Runs before the event type is written straight into builder.instance, since that write
        // goes around the builder's own setters.
        builder.copyOnWrite();
        EventPayload.setEventType((EventPayload) builder.instance, eventType);
        byte[] bytes = ((EventPayload) builder.build()).toByteArray();
        ((androidx.constraintlayout.core.state.a_2) sink).e(bytes);
    }

    @Override
    public final Object then(Task task) {
        ConfigUpdater updater = (ConfigUpdater) this.first;
        Task fetchedTask = (Task) this.second;
        Task activeTask = (Task) this.third;
        Task resultTask;
        // Activation needs the fetch to have succeeded with a non-null container; a failed or
        // empty fetch resolves to FALSE without touching the cache.
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
            // If the active-config task failed, the fetched container is applied anyway, since
            // there is no timestamp to compare.
            if (activeTask.isSuccessful()) {
                ConfigContainer active = (ConfigContainer) activeTask.getResult();
                // Nothing to apply when the fetched config is the one already in use
                if (active != null && fetched.timestamp.equals(active.timestamp)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            ConfigCache cache = updater.cache;
            // The first cache step runs on the cache's executor. The fetched container is written
            // only if that step succeeded, because onSuccessTask skips on failure. The outcome
            // then goes to the updater's executor, and continueWith runs it on success or failure
            // alike.
            resultTask = Tasks.call(cache.executor, new IndexedCallable(1, cache, fetched))
                    .onSuccessTask(cache.executor, new CachePutContinuation(cache, true, fetched))
                    .continueWith(updater.executor, new IndexedContinuation(updater, 14));
        } else {
            resultTask = Tasks.forResult(Boolean.FALSE);
        }
        return resultTask;
    }

    /**
     * These SDK hooks and the no-argument invoke only forward the stored objects, plus any
     * arguments, to static methods and keep no state of their own.
     */
    @Override
    public final void a(com.my.target.o_2 response, String message) {
        l.d((l) first, (y4_2) second, (Context) third, response, message);
    }

    @Override
    public final void a(String message) {
        u0_2.a((u0_2) first, (com.my.target.b_2) second, (Context) third, message);
    }

    @Override
    public final void invoke() {
        BlockingUtils.a((AtomicReference) first, (NullableSupplier) second, (CountDownLatch) third);
    }
}
