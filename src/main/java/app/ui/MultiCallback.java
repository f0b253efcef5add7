/*
 * Bundles many small callbacks into one object that implements a dozen listener interfaces. They
 * cover app-update results, in-app campaign fetching and click metrics, storage permission
 * results, track selection, playback events, ad loading and VAST parsing. Each interface method
 * casts target and extra to the types its branch expects, so a caller must build an instance with
 * the kind and values that match the method that will be called. Methods with a switch pick their
 * branch by kind. apply, execute, onActivityResult, onAppUpdateInfo, the no-argument invoke and
 * the two-argument invoke ignore kind. The three fields never change after construction.
 */
package app.ui;

import android.graphics.Point;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsTracker;
import app.analytics3.AnalyticsEvents;
import app.inappmessaging.AllowClickListener;
import app.inappmessaging.CancelClickListener;
import app.inappmessaging.DispatchingCallback;
import app.inappmessaging.PermissionManagerImpl;
import callbacks.SuccessCallback;

import campaigns.CacheCallback;
import campaigns.CampaignCache;
import campaigns.ImpressionCallback;
import campaigns.ImpressionStore;
import campaigns.ListenerManager;
import campaigns.MessageDisplayCallbacks;
import campaigns.MetricsLogger;
import campaigns.StatelessCallback;

import fiam.MessageStreamManager;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.main.activity.MainActivity;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.my.target.ads.MyTargetView;
import com.my.target.f2_2;
import com.my.target.j2_2;
import com.my.target.m4_2;
import com.my.target.s8_2;
import com.my.target.y4_2;
import com.onesignal.l1_2;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import events.CampaignEvent;
import events.EventType;
import events.StreamCallback;

import functions.ResultMapper;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import media.CallbackRunnable;
import media.MediaFormat;

import model.InAppMessage;

import playback.PlaybackListener;

import player.PlayerListeners;

import predicates.SwitchPredicate;

import protobuf.GeneratedMessageLite;

import sdkserving.CampaignImpressionList;
import sdkserving.FetchEligibleCampaignsResponse;

import scheduling.Uploader;

import trackselection.TrackPicker;

import tracks.TrackSet;


/**
 * Shared callback for many small lambdas; {@code kind} selects which one runs
 * and {@code target}/{@code extra} hold the captured values.
 */
public final class MultiCallback implements ActivityResultCallback, p_2.b_2, p_2.a_2, SynchronizationGuard.CriticalSection, PlayerListeners.Event, TrackPicker.TrackInfo.Factory, Action, ResultMapper, OnSuccessListener, com.my.target.l.b_2, Action0, Action1, NonNullConsumer {
    /**
     * Branch selector. The values handled here are 0 in onSuccess; 3, 4, 6 to 13 and 23 in
     * invoke(Object); 14 in create; 16 in run; 20 in a; and 25 to 28 in accept. Every other value
     * falls to the default branch of whichever switching method is called.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on the method, for example MainActivity for app
     * updates, MessageStreamManager for apply and Uploader for execute. A wrong type surfaces only
     * as a ClassCastException when that method runs.
     */
    public final Object target;
    /**
     * Second captured value, cast per method like target. Examples are the AppUpdateManager, the
     * cached Maybe response in apply, or the per-renderer support array in create.
     */
    public final Object extra;

    /**
     * Stores the three values as given without checking them, so type mismatches show up only when
     * a callback method casts them.
     */
    public MultiCallback( int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Reached from onSuccess when kind is 0. Rather than acting at once, it posts an
     * UpdateDownloadedSnackbar runnable to the activity's ad container view, so that work runs
     * later from the view's UI thread queue. The null checks throw if the activity, the manager or
     * the info is null.
     */
    public final void onAppUpdateInfo(AppUpdateInfo updateInfo) {
        MainActivity mainActivity = (MainActivity)this.target;
        AppUpdateManager appUpdateManager = (AppUpdateManager)this.extra;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(updateInfo, "it");
        // The runnable is built before the container is checked, so it is simply dropped when the
        // container is not set.
        UpdateDownloadedSnackbar updateRunnable = new UpdateDownloadedSnackbar(mainActivity, appUpdateManager);
        View view = mainActivity.adContainer;
        if (view != null) {
            view.post(updateRunnable);
            return;
        }
        // This call always throws UninitializedPropertyAccessException, so the throw below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("flAdContainer");
        throw null;
    }

    @Override
    public final Object apply(final Object input) {
        final MessageStreamManager streamManager = (MessageStreamManager)this.target;
        final Maybe cachedResponse = (Maybe)this.extra;
        final CampaignImpressionList fetchContext = (CampaignImpressionList)input;
        Maybe result;
        if (!streamManager.dataCollectionHelper.isAutomaticDataCollectionEnabled()) {
            l1_2.v("Automatic data collection is disabled, not attempting campaign fetch from service.");
            // Protobuf-lite pattern: a new builder comes from the default instance, and
            // copyOnWrite lets the builder own its instance before the static setter writes the
            // expiration. Only then is the response built.
            final GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) FetchEligibleCampaignsResponse.getDefaultInstance().dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
            builder.copyOnWrite();
            FetchEligibleCampaignsResponse.setExpirationEpochTimestampMillis((FetchEligibleCampaignsResponse)builder.instance, 1L);
            result = Maybe.just((FetchEligibleCampaignsResponse)builder.build());
        }
        else {
            // If the cached Maybe is empty or the predicate rejects its value, the chain is empty
            // from here on.
            SwitchPredicate predicate = new SwitchPredicate(9);
            final Maybe filtered = cachedResponse.filter(predicate);
            // Each value that is kept is mapped through a DispatchingCallback holding the manager
            // and this call's impression list.
            DispatchingCallback fetchCallback = new DispatchingCallback(10, streamManager, fetchContext);
            Maybe fetched = filtered.map(fetchCallback);
            // Fallback response with the same past expiration as the disabled case. It is built on
            // every call, even when a mapped value arrives.
            final GeneratedMessageLite.Builder fallbackBuilder = (GeneratedMessageLite.Builder) FetchEligibleCampaignsResponse.getDefaultInstance().dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER);
            fallbackBuilder.copyOnWrite();
            FetchEligibleCampaignsResponse.setExpirationEpochTimestampMillis((FetchEligibleCampaignsResponse)fallbackBuilder.instance, 1L);
            // switchIfEmpty comes before the side effects, so the fallback response also passes
            // through the four success steps below.
            final Maybe withFallback = fetched.switchIfEmpty(Maybe.just((FetchEligibleCampaignsResponse)fallbackBuilder.build()));
            final StatelessCallback firstStep = new StatelessCallback(3);
            // The success steps run in chain order on the same response: the stateless step, then
            // the stream manager callback, then the campaign cache, then the impression store. If
            // one of them throws, the later ones are skipped and the error goes to the error step.
            final Maybe firstPeek = withFallback.doOnSuccess(firstStep);
            final StreamCallback streamCallback = new StreamCallback(streamManager, 3);
            final Maybe secondPeek = firstPeek.doOnSuccess(streamCallback);
            final CampaignCache campaignCache = streamManager.campaignCache;
            final CacheCallback cacheCallback = new CacheCallback(campaignCache, 1);
            final Maybe thirdPeek = secondPeek.doOnSuccess(cacheCallback);
            final ImpressionStore impressionStore = streamManager.impressionStore;
            final ImpressionCallback impressionCallback = new ImpressionCallback(impressionStore, 2);
            final Maybe fourthPeek = thirdPeek.doOnSuccess(impressionCallback);
            final StatelessCallback lastStep = new StatelessCallback(4);
            // lastStep runs on errors, where the four steps above run on success.
            final Maybe lastPeek = fourthPeek.doOnError(lastStep);
            // Any upstream error, including one thrown by a success step, is replaced by an empty
            // Maybe. Callers therefore never get an error from this method, only an empty result.
            result = lastPeek.onErrorResumeNext(Maybe.empty());
        }
        return result;
    }

    @Override
    public final Object execute() {
        final Uploader uploadTask = (Uploader)this.target;
        final TransportContext transportKey = (TransportContext)this.extra;
        return uploadTask.eventStore.loadBatch(transportKey);
    }

    @Override
    public final void invoke(final Object o) {
        // Kinds 6 to 13 forward one playback event to the PlaybackListener passed in: 6 prepared,
        // 7 started, 8 paused, 9 resumed, 10 seek, 11 stopped, 12 released, 13 reset. Kinds 3 and
        // 4 and the default pass target, extra and o to static helpers. Kind 23 reports a load
        // failure to a repository listener.
        switch (this.kind) {
            case 3: {
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) target, (ac_2) extra, (com.applovin.exoplayer2.a.b_2) o);
                return;
            }
            case 4: {
                com.applovin.exoplayer2.a.a_2.R((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.c.e) extra, (com.applovin.exoplayer2.a.b_2) o);
                return;
            }
            case 13: {
                ((PlaybackListener) o).onReset();
                return;
            }
            case 12: {
                ((PlaybackListener) o).onReleased();
                return;
            }
            case 11: {
                ((PlaybackListener) o).onStopped();
                return;
            }
            // A seek is reported as a start immediately followed by a finish, so listeners get
            // both calls back to back within this one callback.
            case 10: {
                final PlaybackListener listener = (PlaybackListener) o;
                listener.onSeekStarted();
                listener.onSeekFinished();
                return;
            }
            case 9: {
                ((PlaybackListener) o).onResumed();
                return;
            }
            case 8: {
                ((PlaybackListener) o).onPaused();
                return;
            }
            case 7: {
                ((PlaybackListener) o).onStarted();
                return;
            }
            case 6: {
                ((PlaybackListener) o).onPrepared();
                return;
            }
            // The argument is the load exception. It goes to the listener in target together with
            // the ad type strategy from extra.
            case 23:
                ((AdRepository.Listener) target).onAdLoadError((AdTypeStrategy) extra, (AdLoaderException) o);
                return;
            // Any kind not listed, including kinds meant for other methods, lands here and treats
            // o as a Throwable.
            default:
                com.smaato.sdk.richmedia.ad.c_2.g((com.smaato.sdk.richmedia.ad.c_2) target, (AdPresenterBuilder.Listener) extra, (Throwable) o);
                return;
        }
    }

    @Override
    public final void onActivityResult(final Object o) {
        final PermissionManagerImpl permissionManagerImpl = (PermissionManagerImpl)this.target;
        final AppCompatActivity appCompatActivity = (AppCompatActivity)this.extra;
        final Map map = (Map)o;
        Intrinsics.checkNotNullParameter(permissionManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(appCompatActivity, "$activity");
        Intrinsics.checkNotNullExpressionValue(map, "it");
        if (map.size() != 2) {
            return;
        }
        // Both values must be true, so the map's iteration order does not matter. Example: values
        // true and false fail this test and fall through to the denial handling below.
        if ((Boolean)kotlin.collections.CollectionsKt.first(map.values()) && (Boolean)kotlin.collections.CollectionsKt.last(map.values())) {
            AnalyticsTracker.INSTANCE.logEvent(AnalyticsEvents.cleanerAccessGiven);
            AnalyticsTracker.INSTANCE.setStringProperty("files_cleaner_access", "yes");
            // A null channel means nothing is waiting, so nothing is sent. The result of offer is
            // not checked.
            final kotlinx.coroutines.channels.SendChannel<? super Boolean> storageContinuation = permissionManagerImpl.storageContinuation;
            if (storageContinuation != null) {
                storageContinuation.offer(Boolean.TRUE);
            }
            return;
        }
        // Below API 23 there is no runtime rationale check, so a denial is reported as false
        // straight away.
        if (Build.VERSION.SDK_INT < 23) {
            final kotlinx.coroutines.channels.SendChannel<? super Boolean> storageContinuation2 = permissionManagerImpl.storageContinuation;
            if (storageContinuation2 != null) {
                storageContinuation2.offer(Boolean.FALSE);
            }
            return;
        }
        // If the system says a rationale should be shown for either permission, the manager's own
        // storage permission dialog is shown and no value is sent here.
        if (appCompatActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") || appCompatActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionManagerImpl.showStoragePermissionDialog(appCompatActivity);
            return;
        }
        // When neither permission wants a rationale, a non-cancelable explanation dialog appears.
        // Its allow and cancel buttons have listeners that hold the manager.
        final AlertDialog show = new MaterialAlertDialogBuilder(appCompatActivity).setCancelable(false).setMessage(R.string.permission_storagePermissionExplanation_msg).setPositiveButton(R.string.action_allow, new AllowClickListener(permissionManagerImpl, 0)).setNegativeButton(R.string.action_cancel, new CancelClickListener(permissionManagerImpl)).show();
        final int color = ContextCompat.getColor(appCompatActivity, android.R.color.secondary_text_light_nodisable);
        // -2 is DialogInterface.BUTTON_NEGATIVE. The button exists only once show() has run, which
        // is why the recoloring comes after it.
        show.getButton(-2).setTextColor(color);
    }

    @Override
    public final void onSuccess(final Object o) {
        if (this.kind == 0) {
            onAppUpdateInfo((AppUpdateInfo) o);
            return;
        }
        final MetricsLogger metricsLogger = (MetricsLogger)this.target;
        final InAppMessage message = (InAppMessage)this.extra;
        final String installationId = (String)o;
        final MetricsLogger.EventTransport transport = metricsLogger.transport;
        final EventType clickEventType = EventType.CLICK_EVENT_TYPE;
        final GeneratedMessageLite.Builder builder = metricsLogger.newEventBuilder(message, installationId);
        builder.copyOnWrite();
        CampaignEvent.setEventType((CampaignEvent)builder.instance, clickEventType);
        transport.send(((CampaignEvent)builder.build()).toByteArray());
    }

    @Override
    public final List create(final int rendererIndex, final TrackSet trackSet, final int[] formatSupport) {
        switch (this.kind) {
            case 14: {
                final TrackPicker.Constraints constraints = (TrackPicker.Constraints)this.target;
                final String label = (String)this.extra;
                final Ordering<Integer> formatOrder = TrackPicker.FORMAT_ORDER;
                final ImmutableList.Builder builder = ImmutableList.builder();
                for (int i = 0; i < trackSet.length; ++i) {
                    builder.add(new TrackPicker.LabeledTrackInfo(rendererIndex, trackSet, i, constraints, formatSupport[i], label));
                }
                return builder.build();
            }
            default: {
                final TrackPicker.Constraints constraints = (TrackPicker.Constraints)this.target;
                final int[] rendererSupports = (int[])this.extra;
                final Ordering<Integer> formatOrder = TrackPicker.FORMAT_ORDER;
                // extra is indexed by renderer, so it needs an entry for rendererIndex.
                // formatSupport needs one entry per track.
                final int rendererSupport = rendererSupports[rendererIndex];
                final int viewportWidth = constraints.viewportWidth;
                final int viewportHeight = constraints.viewportHeight;
                final boolean orientationMayChange = constraints.viewportOrientationMayChange;
                int maxPixels = Integer.MAX_VALUE;
                // A viewport side of Integer.MAX_VALUE means there is no limit, so every track
                // stays within size. Otherwise maxPixels becomes the smallest pixel count among
                // formats that nearly fill the viewport.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int j = 0; j < trackSet.length; ++j) {
                        final MediaFormat format = trackSet.formats[j];
                        final int width = format.width;
                        // Formats with a non-positive width or height are skipped when the limit
                        // is computed.
                        if (width > 0) {
                            final int height = format.height;
                            if (height > 0) {
                                // Swap the viewport sides when the format's orientation differs from the viewport's
                                int targetHeight;
                                int targetWidth;
                                // Example: a 1080x1920 portrait viewport and a 1920x1080 format,
                                // with orientation allowed to change, give a target 1920 wide by
                                // 1080 high.
                                if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetHeight = viewportWidth;
                                    targetWidth = viewportHeight;
                                }
                                else {
                                    targetWidth = viewportWidth;
                                    targetHeight = viewportHeight;
                                }
                                // Comparing width × targetHeight with height × targetWidth
                                // compares the two aspect ratios without division. A format wider
                                // than the target is fitted to the target width, a taller one to
                                // the target height. Both are rounded up with (a + b − 1) / b.
                                final int scaledWidth = width * targetHeight;
                                final int scaledHeight = height * targetWidth;
                                Point maxSize;
                                if (scaledWidth >= scaledHeight) {
                                    final int fittedHeight = (scaledHeight + width - 1) / width;
                                    maxSize = new Point(targetWidth, fittedHeight);
                                }
                                else {
                                    final int fittedWidth = (scaledWidth + height - 1) / height;
                                    maxSize = new Point(fittedWidth, targetHeight);
                                }
                                final int formatWidth = format.width;
                                final int formatHeight = format.height;
                                final int pixels = formatWidth * formatHeight;
                                // A format counts if both sides reach 98% of the fitted box,
                                // truncated to int. Example: a 1920x1080 target and a 1920x1080
                                // format give a 1920x1080 box with limits 1881 and 1058, so the
                                // format qualifies and maxPixels becomes 2,073,600. A 1280x720
                                // format fails because 1280 < 1881.
                                if (formatWidth >= (int)(maxSize.x * 0.98f) && formatHeight >= (int)(maxSize.y * 0.98f) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                }
                else {
                    maxPixels = Integer.MAX_VALUE;
                }
                final ImmutableList.Builder builder = ImmutableList.builder();
                for (int trackIndex = 0; trackIndex < trackSet.length; ++trackIndex) {
                    final MediaFormat format = trackSet.formats[trackIndex];
                    final int width = format.width;
                    int pixelCount;
                    // -1 marks an unknown dimension. Such a track gets a pixel count of -1 and is
                    // within size only when no limit was found.
                    if (width != -1) {
                        final int height = format.height;
                        if (height != -1) {
                            pixelCount = width * height;
                        }
                        else {
                            pixelCount = -1;
                        }
                    }
                    else {
                        pixelCount = -1;
                    }
                    // Continuing the example, with maxPixels at 2,073,600 a 1280x720 track
                    // (921,600) is within and a 3840x2160 track (8,294,400) is not.
                    final boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
                    final int support = formatSupport[trackIndex];
                    builder.add(new TrackPicker.SizedTrackInfo(rendererIndex, trackSet, trackIndex, constraints, support, rendererSupport, withinMaxSize));
                }
                return builder.build();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                final MessageDisplayCallbacks displayCallbacks = (MessageDisplayCallbacks)this.target;
                final model.Action action = (model.Action)this.extra;
                final MetricsLogger metricsLogger = displayCallbacks.metricsLogger;
                final InAppMessage message = displayCallbacks.message;
                // Test messages skip metrics. For other messages the installation id is fetched
                // asynchronously, and the success callback logs the click when the id arrives.
                if (!message.campaignMetadata.isTestMessage) {
                    metricsLogger.installations.getId().addOnSuccessListener(new SuccessCallback(metricsLogger, message, 5, action));
                }
                // Click listeners are notified for test and non-test messages alike. Each one is
                // queued on the shared listener executor rather than run on the calling thread.
                final Iterator iterator = metricsLogger.listenerManager.clickListeners.values().iterator();
                while (iterator.hasNext()) {
                    final ListenerManager.ClickListenerEntry entry = (ListenerManager.ClickListenerEntry)iterator.next();
                    final ThreadPoolExecutor executor = ListenerManager.EXECUTOR;
                    executor.execute(new CallbackRunnable(entry, message, 4, action));
                }
                return;
            }
            default: {
                final fiam.ImpressionStore valueCache = (fiam.ImpressionStore)this.target;
                final CampaignImpressionList cachedData = (CampaignImpressionList)this.extra;
                valueCache.cachedImpressions = Maybe.just(cachedData);
            }
        }
    }

    @Override
    public final void a(final com.my.target.o_2 result, final String s) {
        switch (this.kind) {
            case 20: {
                MyTargetView.b((MyTargetView) target, (y4_2.a_2) extra, (s8_2) result, s);
                break;
            }
            default: {
                f2_2.b(( f2_2) target, ( m4_2) extra, ( j2_2) result, s);
            }
        }
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 28: {
                IconParser.g((Icon.Builder)this.target, (List)this.extra, (ParseResult)o);
                return;
            }
            case 27: {
                CreativeParser.e((Creative.Builder)this.target, (List)this.extra, (ParseResult)o);
                return;
            }
            case 26: {
                AdParser.e((Ad.Builder)this.target, (List)this.extra, (ParseResult)o);
                return;
            }
            case 25: {
                VastTreeBuilder.a((Set)this.target, (NonNullConsumer)this.extra, (VastResult)o);
                return;
            }
            default: {
                LinearParser.a((Linear.Builder)this.target, (List)this.extra, (ParseResult)o);
                return;
            }
        }
    }

    @Override
    public final void invoke() {
        final BannerViewLoader bannerViewLoader = (BannerViewLoader)this.target;
        final BannerView bannerView = (BannerView)this.extra;
        BannerViewLoader.v(bannerViewLoader, bannerView);
    }

    @Override
    public final void invoke(final Object o, final com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) target, (an) extra, (com.applovin.exoplayer2.a.b_2) o, flags);
    }
}
