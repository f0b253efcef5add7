/*
 * Bundles many unrelated single-method callbacks into one class. It implements a range of
 * listener, function and continuation interfaces, and each instance carries a kind plus two
 * captured objects, target and argument. Methods with several bodies switch on kind, while the
 * rest ignore kind and cast target and argument to one fixed pair of types. The creator must
 * therefore match the kind and objects to the interface through which the instance will be called,
 * and a wrong match surfaces as ClassCastException only when the callback fires. apply builds a
 * kind-16 instance of this same class as a mapping step.
 */
package app.ui.actions;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.log.DebugLog;
import app.ui.MultiCallback;

import campaigns.CampaignContent;
import campaigns.ListenerManager;
import campaigns.MessageDisplayCallbacks;
import campaigns.MetricsLogger;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.my.target.a6_2;
import com.my.target.ads.MyTargetView;
import com.my.target.b0_2;
import com.my.target.l;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.s8_2;
import com.my.target.s9_2;
import com.my.target.y4_2;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import configerrors.FetchRejectedException;

import display.MessageDisplay;

import events.CampaignEvent;
import events.EventType;

import fenlavik.tracker.ResultCallback;

import fiam.ClickTask;
import fiam.IndexedMapper;
import fiam.LimitCheck;
import fiam.LimitCounts;
import fiam.LimitStore;
import fiam.MessageStreamManager;

import com.onesignal.l1_2;

import filters.SelectorPredicate;

import functions.ResultMapper;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import media.CallbackRunnable;

import model.InAppMessage;
import model.RateLimit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import playback.PlaybackListener;

import player.PlayerListeners;

import protobuf.GeneratedMessageLite;

import purchases.PurchaseRecord;
import purchases.PurchaseSender;

import sdkserving.FetchEligibleCampaignsResponse;

import zenrilix.TrackerLog;

import scheduling.Uploader;

public final class MultiActionHandler implements NavigationView.OnNavigationItemSelectedListener, ResultCallback, p_2.a_2, SynchronizationGuard.CriticalSection, PlayerListeners.Event, FirebaseInAppMessagingDisplay, Action, ResultMapper, OnSuccessListener, Continuation, l.b_2, b0_2.d, Action1, CheckedFunction, NonNullConsumer {
    // Selects which callback body runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 14 passes a fetched campaign through a rate limit, kind 16 increments the limit
        // counts, and any other kind delegates to a static helper with the two captured functions
        // and the input.
        switch (this.kind) {
            case 14:
            {
                final MessageStreamManager streamManager = (MessageStreamManager)this.target;
                final String lifecycleEvent = (String)this.argument;
                final CampaignContent fetchResult = (CampaignContent)obj;
                {
                    Maybe result;
                    // Only non-test campaigns on the ON_FOREGROUND event are rate-limited; test
                    // campaigns and every other event pass through as Maybe.just of the fetch
                    // result.
                    if (!fetchResult.getIsTestCampaign() && lifecycleEvent.equals("ON_FOREGROUND")) {
                        LimitStore limitStore = streamManager.limitStore;
                        RateLimit limit = streamManager.limit;
                        // When nothing is stored yet, counting starts from LimitCounts.empty, so a
                        // successful load that finds nothing still gives a value to increment and
                        // to toSingle below.
                        Maybe storedCounts = limitStore.load().switchIfEmpty(Maybe.just(LimitCounts.empty()));
                        // A kind-16 instance of this class performs the increment in the map step.
                        MultiActionHandler incrementer = new MultiActionHandler(16, limitStore, limit);
                        Maybe incremented = storedCounts.map(incrementer);
                        LimitCheck limitCheck = new LimitCheck(limitStore, limit);
                        // LimitCheck runs as a side effect on the incremented counts and does not
                        // change the value passed along.
                        Maybe checked = incremented.doOnSuccess(limitCheck);
                        Single wrapped = checked.toSingle();
                        IndexedMapper mapper = new IndexedMapper(1);
                        Single mapped = wrapped.map(mapper);
                        Boolean fallbackValue = Boolean.FALSE;
                        if (fallbackValue == null) {
                            throw new NullPointerException("value is null");
                        }
                        Single fallback = Single.just(fallbackValue);
                        // Any error earlier in the chain, including from loading the counts,
                        // becomes false instead of failing the campaign stream.
                        Single guarded = mapped.onErrorResumeNext(fallback);
                        SelectorPredicate predicate = new SelectorPredicate(7);
                        // When the predicate rejects the boolean, the Maybe completes empty and
                        // the flatMap to a result built from fetchResult never runs.
                        Maybe filtered = guarded.filter(predicate);
                        androidx.constraintlayout.core.state.a_2 resultMapper =
                                new androidx.constraintlayout.core.state.a_2(fetchResult, 16);
                        result = filtered.flatMap(resultMapper);
                    } else {
                        result = Maybe.just(fetchResult);
                    }
                    return result;
                }
            }

            case 16:
            {
                LimitStore limitStore = (LimitStore)this.target;
                RateLimit limit = (RateLimit)this.argument;
                LimitCounts counts = (LimitCounts)obj;
                {
                    // The stored counts are incremented under the limit's key and stamped with the
                    // store's current time, and the new counts are returned.
                    return counts.increment(limit.getLimiterKey(), limitStore.currentTime());
                }
            }

            default:
                return CheckedFunctionUtils.b((CheckedFunction)this.target, (CheckedFunction)this.argument, obj);

        }
    }

    @Override
    public final void onResult(JSONObject jsonObject) {
        final PurchaseSender sender = (PurchaseSender)this.target;
        final PurchaseRecord sentPurchase = (PurchaseRecord)this.argument;
        String LOG_TAG = PurchaseSender.TAG;
        {
            // Success needs a non-null response whose success flag is true; a missing flag counts
            // as failure.
            if (jsonObject != null && jsonObject.optBoolean("success", false)) {
                DebugLog.debug(LOG_TAG, "Sent purchase!");
                TrackerLog.log("at_purchase_successTrue", null);
                // The sent purchase is removed from the in-memory pending list, which must be an
                // ArrayList, before that list is saved.
                ArrayList<PurchaseRecord> purchases = (ArrayList<PurchaseRecord>) sender.pending;
                purchases.remove(sentPurchase);
                JSONArray purchasesJson = new JSONArray();
                Iterator<PurchaseRecord> purchasesIterator = purchases.iterator();
                while (purchasesIterator.hasNext()) {
                    PurchaseRecord purchase = purchasesIterator.next();
                    // A purchase whose JSON conversion throws is logged and left out of the saved
                    // array, though it stays in the in-memory list.
                    try {
                        purchasesJson.put(purchase.toJson());
                    } catch (JSONException exception) {
                        DebugLog.error(LOG_TAG, exception.getMessage());
                    }
                }

                // The remaining purchases are saved before sendPending, so the stored list already
                // reflects this success when the next send starts.
                sender.prefs.edit().putString("purchases", purchasesJson.toString()).apply();
                sender.sendPending();
            } else {
                // On failure nothing is removed; a retry task for the sender is posted to the main
                // looper after retryDelayMillis.
                DebugLog.debug(LOG_TAG, "Can't send purchase. Retry next time");
                (new Handler(Looper.getMainLooper())).postDelayed(
                        new androidx.compose.material.ripple.a_2(sender, 6), sender.retryDelayMillis);
            }

        }
    }

    @Override
    public final void displayMessage(InAppMessage message, MessageDisplayCallbacks callbacks) {

        final MessageDisplay display = (MessageDisplay)target;
        final Activity activity = (Activity) argument;
        // Only one message is shown at a time; a trigger that arrives while currentMessage is set
        // is logged and dropped without touching its callbacks.
        if (display.currentMessage == null) {
            // getClass throws NullPointerException when no renderer is set, before any display
            // state changes.
            display.renderer.getClass();

            display.currentMessage = message;
            display.callbacks = callbacks;
            display.show(activity);
        } else {
            l1_2.v("Active FIAM exists. Skipping trigger");
            return;
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) target;
        Iterable events = (Iterable) argument;
        {
            // Runs as a synchronization-guard critical section: it records the given events as
            // successfully uploaded in the event store and returns null because it has no result.
            uploader.eventStore.recordSuccess(events);
            return null;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final MetricsLogger logger = (MetricsLogger)this.target;
        InAppMessage message = (InAppMessage)this.argument;
        // The task's String result is passed with the message to newEventBuilder.
        String installationId = (String)obj;
        {
            MetricsLogger.EventTransport transport = logger.transport;
            EventType eventType = EventType.IMPRESSION_EVENT_TYPE;
            GeneratedMessageLite.Builder builder = logger.newEventBuilder(message, installationId);
            // The event type is set between copyOnWrite and build.
            builder.copyOnWrite();
            // copyOnWrite first gives the builder its own mutable instance, so writing the event
            // type directly into builder.instance cannot alter a message already built from it.
            CampaignEvent.setEventType((CampaignEvent) builder.instance, eventType);
            byte[] bytes = ((CampaignEvent) builder.build()).toByteArray();
            transport.send(bytes);
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2)this.target;
        Date fetchTime = (Date)this.argument;
        {
            // Records the task outcome while holding the monitor of metadata.b. Success stores
            // status -1 together with the fetch time, a FetchRejectedException stores 2, and any
            // other exception stores 1.
            if (task.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.a_2.b_2 metadata = fetchHandler.h;
                synchronized (metadata.b) {
                    metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                }
            } else {
                Exception exception = task.getException();
                // A failed task without an exception writes nothing, leaving the earlier status in
                // place.
                if (exception != null) {
                    if (exception instanceof FetchRejectedException) {
                        com.google.firebase.remoteconfig.internal.a_2.b_2 metadata = fetchHandler.h;
                        synchronized (metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", 2).apply();
                        }
                    } else {
                        com.google.firebase.remoteconfig.internal.a_2.b_2 metadata = fetchHandler.h;
                        synchronized (metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", 1).apply();
                        }
                    }
                }
            }
            // The task is returned unchanged, so continuations chained after this one get the same
            // result or failure.
            return task;
        }
    }

    @Override
    public final void invoke(Object arg) {
        // Kinds 2, 3, 4, 21 and the default use target and argument; kinds 6 to 10 ignore them and
        // only call methods on the listener passed in.
        switch (this.kind) {
            case 2:
            {
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2)this.target, (ak_2)argument, (com.applovin.exoplayer2.a.b_2)arg);
            }return;
            case 3:{
                com.applovin.exoplayer2.a.a_2.x((com.applovin.exoplayer2.a.b_2.a_2)target, (Exception)argument, (com.applovin.exoplayer2.a.b_2)arg);
            }return;
            case 4:{
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2)target, (String)argument, (com.applovin.exoplayer2.a.b_2)arg);
            }return;

            case 6:{
                ((PlaybackListener)arg).onLoaded();
            }return;

            case 7:{
                ((PlaybackListener)arg).onRestored();
            }return;

            case 8:{
                ((PlaybackListener)arg).onRemoved();
            }return;

            case 9:{
                ((PlaybackListener)arg).onReleased();
            }return;

            case 10:{
                PlaybackListener listener = (PlaybackListener) arg;
                {
                    // Kind 10 reports acquisition before the session start, so listeners see them
                    // in that order.
                    listener.onAcquired();
                    listener.onSessionStarted();
                }
            }return;

            case 21:{
                AdRepository.Listener repositoryListener = (AdRepository.Listener)target;
                AdTypeStrategy strategy = (AdTypeStrategy)argument;
                AdPresenter adPresenter = (AdPresenter)arg;
                {
                    // Kind 21 forwards the loaded presenter to the repository listener together
                    // with the captured strategy.
                    repositoryListener.onAdLoadSuccess(strategy, adPresenter);
                }
            }return;

            default:{
                com.smaato.sdk.richmedia.ad.c_2.j((com.smaato.sdk.richmedia.ad.c_2)target,
                        (AdPresenterBuilder.Listener)argument, (AdPresenter)arg);
            }
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                final ClickTask clickTask = (ClickTask)this.target;
                final model.Action action = (model.Action)this.argument;
                {
                    final MetricsLogger logger = clickTask.logger;
                    InAppMessage message = clickTask.message;

                    // Test messages skip the ID lookup and the action logging, but registered
                    // click listeners are still notified below.
                    if (!message.campaignMetadata.isTestMessage) {
                        // The ID arrives asynchronously to a kind-18 MultiCallback, so logAction
                        // below may run first.
                        logger.installations.getId().addOnSuccessListener(new MultiCallback(18, logger, message));
                        logger.logAction(message, "fiam_action", true);
                    }
                    // Each registered click listener gets its own task on the shared executor, so
                    // listener code runs there rather than on the calling thread.
                    for (ListenerManager.ClickListenerEntry entry
                            : (Collection<ListenerManager.ClickListenerEntry>) logger.listenerManager.clickListeners.values()) {
                        ThreadPoolExecutor executor = ListenerManager.EXECUTOR;
                        executor.execute(new CallbackRunnable(entry, message, 4, action));
                    }
                }
            }
            return;

            default: {
                fiam.ImpressionStore campaignCache = (fiam.ImpressionStore) this.target;
                sdkserving.CampaignImpressionList snapshot = (sdkserving.CampaignImpressionList) this.argument;
                {
                    // Any other kind replaces the cached impressions with a Maybe that emits the
                    // given snapshot.
                    campaignCache.cachedImpressions = Maybe.just(snapshot);
                }
            }
            return;
        }
    }

    @Override
    public final void a() {

        s9_2.a((s9_2) this.target, (String) this.argument);
    }

    @Override
    public final void a(com.my.target.o_2 ad, String str) {
        // Kind 18 routes the ad and string to the MyTargetView helper; any other kind routes them
        // to the NativeBannerAdLoader helper.
        switch (this.kind) {
            case 18: {
                MyTargetView.a((MyTargetView) this.target, (y4_2.a_2) this.argument, (s8_2) ad,
                        str);
            }
            return;
            default: {
                {
                    NativeBannerAdLoader.a((NativeBannerAdLoader) this.target, (l) this.argument,
                            (a6_2) ad, str);
                }
            }
            return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ignores kind: target must be a NavController, and the result says whether NavigationUI
        // navigated for this item.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) target);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 24 feeds a parse result into an ad builder, kind 25 into an inline builder, and any
        // other kind into a linear builder, each together with the captured list.
        switch (this.kind) {
            case 24:{
                AdParser.d((Ad.Builder)target, (List)argument, (ParseResult) obj);
            }return;
            case 25:{
                InLineParser.i((InLine.Builder)target, (List)argument, (ParseResult)obj);
            }return;

            default:{
                LinearParser.g((Linear.Builder)target, (List)argument, (ParseResult)obj);
            }return;
        }
    }
}
