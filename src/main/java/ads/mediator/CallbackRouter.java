/*
 * Routes callbacks from several ad, media, messaging and task libraries through one class: each
 * instance stores an integer kind plus two captured objects, and every interface method switches
 * on kind to cast those objects and forward to the matching handler. The fields are final and set
 * only by the constructor, so an instance keeps its behaviour for its whole life. An instance must
 * be passed to a callback whose method has a branch for its kind; otherwise that method's default
 * branch runs and its casts may throw ClassCastException.
 */
package ads.mediator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.e;

import ads.AdEventType;
import ads.AdLogger;
import ads.AdNetwork;

import app.dialog.TimedReviewListener;
import app.dispatch.TaskRunnable;
import app.ads.AdManager;
import app.ui.actions.MultiActionHandler;

import ci.c_2;

import com.applovin.exoplayer2.a.q_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.a6_2;
import com.my.target.l;
import com.my.target.m4_2;
import com.my.target.n2_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.r2_2;
import com.onesignal.l1_2;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import g7.a1_2;
import g7.b0_2;
import g7.c1_2;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import ld.w_2;
import ld.y_2;

import mc.e0_2;
import mc.h0_2;
import mc.j_2;
import mc.l0_2;
import mc.m0_2;
import mc.o0_2;

import qc.n_2;

import v8.o_2;

import xc.i_2;
import xc.k_2;
import xc.v_2;

public final class CallbackRouter implements
        l.b_2,
        o_2.a_2,
        AppLovinSdk.SdkInitializationListener,
        Action1,
        rc.a_2.a_3,
        Function1,
        NullableSupplier,
        ci.a_2,
        NonNullConsumer,
        CheckedFunction,
        p_2.a_2,
        c_2,
        Continuation,
        OnCompleteListener {
    /**
     * Selects the branch in each callback method; the shown branches use 1 to 10, 12, 13, 15, 16,
     * 18, 20, 24, 26 and 27, and any other value falls to that method's default branch.
     */
    public final int kind;
    /**
     * Untyped on purpose: each branch casts target and payload to the types it needs, so their
     * runtime types must match the kind chosen at construction.
     */
    public final Object target;
    public final Object payload;

    public CallbackRouter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Kind 20 forwards to n2_2.a with the source cast to r2_2; any other kind goes to
     * NativeAdLoader.a with the source cast to a6_2.
     */
    @Override
    public final void a(com.my.target.o_2 source, String var2) {
        switch (kind) {
            case 20:
                n2_2.a(
                        (n2_2) target,
                        (m4_2) payload,
                        (r2_2) source,
                        var2
                );
                break;
            default:
                NativeAdLoader.a(
                        (NativeAdLoader) target,
                        (l) payload,
                        (a6_2) source,
                        var2
                );
                break;
        }
    }

    /**
     * Receives a parse result and hands it, with the captured builder and list, to the matching
     * VAST parser: 26 for a companion, 27 for a creative, and any other kind for an inline
     * element.
     */
    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 26:
                CompanionParser.e(
                        (Companion.Builder) target,
                        (List) payload,
                        (ParseResult) object
                );
                break;
            case 27:
                CreativeParser.b(
                        (Creative.Builder) target,
                        (List) payload,
                        (ParseResult) object
                );
                break;
            default:
                InLineParser.l(
                        (InLine.Builder) target,
                        (List) payload,
                        (ParseResult) object
                );
                break;

        }
    }

    /**
     * Ignores kind and calls the two captured handlers in order, target first, so if the first one
     * throws, the second never runs.
     */
    @Override
    public final void c(rc.b_2 provider) {
        rc.a_2.a_3 firstHandler =
                (rc.a_2.a_3) target;
        rc.a_2.a_3 secondHandler =
                (rc.a_2.a_3) payload;
        firstHandler.c(provider);
        secondHandler.c(provider);
    }

    /**
     * Looks up the presenter stored under the captured UUID in target's field a; the cast throws
     * ClassCastException if the stored value is some other type.
     */
    @Override
    public final Object get() {
        return (InterstitialAdPresenter)
                ((gf.c_2) target)
                        .a
                        .get(
                                (UUID)
                                        payload
                        );
    }

    /**
     * Ignores both kind and the task's outcome, so the captured intent reaches processor.a whether
     * the task succeeded or failed.
     */
    @Override
    public final void onComplete(Task task) {
        i_2 processor =
                (i_2) target;
        Intent intent =
                (Intent) payload;
        int  n = i_2.h;
        processor.a(intent);
    }

    /**
     * The steps run in a fixed order: notify SDK_INIT_FINISHED, mark the adapter initialized, then
     * flush the queued requests and after them the queued callbacks. Work that runs during the
     * flushes therefore already sees initialized as true.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLovinAdapter adapter = (AppLovinAdapter) target;
        AdNetwork.AdRequest2 request2 = (AdNetwork.AdRequest2) payload;
        hj.l.f(adapter, "this$0");
        adapter.notifyEvent(AdEventType.SDK_INIT_FINISHED, null);
        adapter.initialized = true;
        adapter.flushPendingRequests();
        adapter.flushPendingCallbacks();
        // A null payload means nothing else is waiting, so only the flushes above run.
        if (request2 != null) {
            TimedReviewListener review = (TimedReviewListener) request2;
            long startTime = review.startTime;
            Activity activity = (Activity) review.target;
            AdManager manager = AdManager.INSTANCE;
            hj.l.f(activity, "$activity");
            // Wait time is the current clock minus the recorded start; a start 1500 ms ago logs
            // "1500 ms".
            long delta = System.currentTimeMillis() - startTime;
            SimpleDateFormat format = AdLogger.dateFormat;
            AdLogger.log(":::Mediator SDK waiting time = " + delta + " ms");
            // Preloads each configured ad type for the activity, but only when ads are enabled, a
            // mediator adapter exists and the type list is non-null.
            if (AdManager.isAdsEnabled()) {
                AdNetwork mediator = AdManager.adapter;
                if (mediator != null) {
                    Iterable<? extends AdNetwork.AdType> types = AdManager.config.adTypes;
                    if (types != null) {
                        for (AdNetwork.AdType type : types) {
                            mediator.loadAd(activity, type);
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 18 reads the task result as an Integer, and getResult throws if the task failed. On
     * Android O and later, a result of 402 is replaced by the task from k_2.a, whose continuation
     * runs on the completing thread because the executor is Runnable::run; any other result
     * returns the original task.
     */
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 18: {
                Context context =
                        (Context) target;
                Intent intent =
                        (Intent) payload;
                Object lock =
                        k_2.c;
                return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                        ? k_2.a(context, intent).continueWith(Runnable::run, new j8.a_2(10))
                        : task;
            }
            default: {
                v_2 requestDeduplicator =
                        (v_2) target;
                String key =
                        (String) payload;
                // Removes the key while holding the deduplicator's own monitor, so the removal
                // cannot interleave with other code that locks the same object; the task is
                // returned unchanged.
                synchronized (requestDeduplicator) {
                    requestDeduplicator.b.remove(key);
                    return task;
                }
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            // The default branch passes both captured functions and the argument to
            // CheckedFunctionUtils.a.
            default: {
                return
                        CheckedFunctionUtils.a(
                                (CheckedFunction) target, (CheckedFunction) payload  , object
                        );
            }
            case 24: {
                return
                        com.smaato.sdk.richmedia.ad.c_2.h(
                                (com.smaato.sdk.richmedia.ad.c_2) target,
                                (SomaApiContext) payload,
                                (RichMediaAdResponse) object
                        );
            }
            // Rebuilds the stored impression list without any entry whose w() value is in
            // removedIds; for example, stored values {a, b, c} with removed {b} give {a, c}. The
            // list is logged before and after, and the method returns an hi.f_2 that wraps writing
            // the cleared list to storage together with a MultiActionHandler for the same list.
            case 15: {
                mc.v_2 storageClient =
                        ((mc.v_2) target);
                HashSet removedIds = (HashSet) payload;
                kd.b_2 storedImpressions =
                        (kd.b_2) object;
                kd.b_2 emptyImpressions =
                        mc.v_2.c;
                // getClass throws NullPointerException when the client is null, so the failure
                // happens before any work is done.
                storageClient.getClass();
                l1_2.u("Existing impressions: " + storedImpressions.toString());
                w_2.a_2 builder = kd.b_2.x();
                for (kd.a_2 impression : (y_2.c_2<kd.a_2>) storedImpressions.v()) {
                    if (!removedIds.contains(impression.w())) {
                        builder.k();
                        kd.b_2.u(impression, (kd.b_2) builder.d_3);
                    }
                }
                kd.b_2 clearedList = (kd.b_2) builder.i();
                l1_2.u(
                        e.e("New cleared impression list: ")
                                .append(clearedList.toString())
                                .toString()
                );
                h0_2 storage = storageClient.a;
                storage.getClass();
                return
                        new hi.f_2(
                                new hi.d(new y.h_2(1, storage, clearedList)),
                                ei.a_2.d,
                                new MultiActionHandler(13, storageClient, clearedList)
                        );
            }

            // Copies the counter, calls l0_2.v on the copy and sets its count to the old z() plus
            // one (4 becomes 5). The updated counter is then stored under the limit's key in a
            // copy of the rate-limit map, and that new map is returned.
            case 16: {
                m0_2 rateLimit =
                        (m0_2) target;
                n_2 limit =
                        (n_2) payload;
                l0_2 counter =
                        (l0_2) object;
                m0_2 emptyRateLimit =
                        o0_2.d_3;
                w_2.a_2 counterBuilder =
                        l0_2.B(counter);
                counterBuilder.k();
                l0_2.v((l0_2) counterBuilder.d_3);
                long num =
                        counter.z() + 1L;
                counterBuilder.k();
                l0_2.u((l0_2) counterBuilder.d_3, num);
                l0_2 updatedCounter =
                        (l0_2) counterBuilder.i();
                w_2.a_2 rateLimitBuilder =
                        m0_2.x(rateLimit);
                String s =
                        limit.b();
                // A null key throws NullPointerException here, before the map builder is touched.
                s.getClass();
                rateLimitBuilder.k();
                m0_2.u((m0_2) rateLimitBuilder.d_3)
                        .put(s, updatedCounter);
                return
                        (m0_2) rateLimitBuilder.i();
            }
        }
    }

    /**
     * Kinds 1 to 5 forward to different static methods of com.applovin.exoplayer2.a.a_2, one per
     * payload type. Kinds 7 to 9 each call a single method on the listener argument, and kind 10
     * calls y0 then t0. Kind 6 reports track changes, and any other kind loads a banner.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.K(
                        (com.applovin.exoplayer2.a.b_2.a_2) target,
                        (Exception) payload,
                        (com.applovin.exoplayer2.a.b_2) object
                );
                break;
            case 2:
                com.applovin.exoplayer2.a.a_2.d0(
                        (com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.g.a_2) payload,
                        (com.applovin.exoplayer2.a.b_2) object
                );
                break;
            case 3:
                com.applovin.exoplayer2.a.a_2.k(
                        (com.applovin.exoplayer2.a.b_2.a_2) target,
                        (am) payload,
                        (com.applovin.exoplayer2.a.b_2) object
                );
                break;
            case 4:
                com.applovin.exoplayer2.a.a_2.u(
                        (com.applovin.exoplayer2.a.b_2.a_2) target,
                        (an.a_2) payload,
                        (com.applovin.exoplayer2.a.b_2) object
                );
                break;
            case 5:
                com.applovin.exoplayer2.a.a_2.h0(
                        (com.applovin.exoplayer2.a.b_2.a_2) target,
                        (m_2) payload,
                        (com.applovin.exoplayer2.a.b_2) object
                );
                break;
            case 7:
                ((h7.b_2) object)
                        .L();
                break;
            case 8:
                ((h7.b_2) object)
                        .v0();
                break;
            case 9:
                ((h7.b_2) object)
                        .C();
                break;
            case 10: {
                w8.o_2 data =
                        (w8.o_2) payload;
                h7.b_2 listener =
                        (h7.b_2) object;
                listener.y0();
                int  code =
                        data.c;
                listener.t0();
            }
            break;
            // Placing default before case 6 does not change matching: kind 6 still reaches its own
            // branch, and only unlisted kinds run this one.
            default:
                BannerViewLoader.m(
                        (BannerViewLoader) target,
                        (BannerViewLoader.d) payload,
                        (AdSettings) object
                );
                break;
            case 6: {
                a1_2 playbackInfo =
                        (a1_2) target;
                t8.h_2 selections =
                        (t8.h_2) payload;
                c1_2.c_2 listener =
                        (c1_2.c_2) object;
                int  h0Value =
                        b0_2.h0;
                // Passes the playback info's field h together with the captured track selections.
                listener.onTracksChanged(playbackInfo.h, selections);
            }
            break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 12 only stores the payload into target's field d.
            case 12:
                ((mc.f_2) target)
                        .d =
                        (kd.e) payload;
                break;
            case 13: {
                mc.p_2 callbacks =
                        (mc.p_2) target;
                dc.o_2.a_2 dismissType =
                        (dc.o_2.a_2) payload;
                e0_2 metricsLogger =
                        callbacks.f;
                qc.i_2 message =
                        callbacks.h;
                metricsLogger.getClass();
                // When message.b.c is false, two steps run: a success listener on the id request
                // logs the dismissal with its dismiss type, and c is called with "fiam_dismiss".
                // When it is true, both are skipped.
                if (!message.b.c) {
                    metricsLogger.c
                            .getId()
                            .addOnSuccessListener(
                                    new q_2(
                                            metricsLogger, message, 5, dismissType
                                    ));
                    metricsLogger.c(message, "fiam_dismiss", false);
                }
                // Every registered listener is notified on the j_2.f executor, whether or not the
                // logging above ran.
                for (j_2.b_2 listener :
                        (Collection<j_2.b_2>) metricsLogger.f.b.values()) {
                    j_2.f.execute(
                            new TaskRunnable(
                                    12, listener, message
                            ));
                }
            }
            break;
            default: {
                mc.v_2 storageClient =
                        (mc.v_2) target;
                kd.b_2 impressions =
                        (kd.b_2) payload;
                kd.b_2 emptyImpressions =
                        mc.v_2.c;
                // For the default kind, the cached field b is replaced with the result of xh.h_2.e
                // applied to the captured impressions.
                storageClient.getClass();
                storageClient.b =
                        xh.h_2.e(impressions);
            }
            break;
        }
    }

}
