package androidx.activity.result;

import android.util.Log;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.analytics.AnalyticsTracker;

import analyticsevents.BlockingEventLogger;
import analyticsevents.BreadcrumbReceiver;
import analyticsevents.OriginEventLogger;

import analyticsproxy.AnalyticsListener;
import analyticsproxy.AnalyticsProxy;

import breadcrumbs.BreadcrumbHandler;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.inmobi.media.ef_2;
import com.inmobi.media.eo;
import com.my.target.a6_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.d2_2;
import com.my.target.d6_2;
import com.my.target.f5_2;
import com.my.target.l;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o3_2;
import com.onesignal.o0_2;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.video.vast.model.Tracking;

import crashlogging.CrashLogger;

import app.log.DebugLog;

import deferred.DeferredHolder;

import extractor.BinarySeeker;
import extractor.StreamInfo;

import fenlavik.tracker.ResultCallback;

import functions.ResultMapper;

import hooks.HookRegistry;

import zenrilix.TrackerLog;
import zenrilix.ZenriLix;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import observers.ObserverHub;

import org.json.JSONObject;

import app.inappmessaging.PermissionManagerImpl;

import kotlinx.coroutines.channels.SendChannel;

import player.DeviceDetails;
import player.PlayerController;

import reports.ReportUtils;
import reports.ReportWithSession;

import scheduling.WorkSetup;

import state.StateHolder;

import player.PlayerListeners;

import vast.TrackingFilter;

/**
 * One callback object serves many interfaces. The constructor's int picks the branch in the
 * multi-branch methods, and the target is cast to the type that branch expects, so a target that
 * does not match its tag fails with a ClassCastException when the callback fires.
 */
public final class b_2 implements ActivityResultCallback, NavigationBarView.OnItemSelectedListener, ResultCallback, i_2.a_2, SynchronizationGuard.CriticalSection, PlayerListeners.Event,
        BinarySeeker.TimestampConverter, HookRegistry.Hook, ObserverHub.Observer, Deferred.DeferredHandler, Continuation, ResultMapper, eo.c_2, l.b_2, d2_2.a_2, f5_2.b_2.a_2, Predicate,
        Request.Body, Action1 {
    public final int tag;
    public final Object target;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.tag) {
        case 0:
            ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            return;
        default:
            PermissionManagerImpl manager = (PermissionManagerImpl) this.target;
            ActivityResult activityResult = (ActivityResult) obj;
            // The returned ActivityResult is not read. The permission is checked again, and the
            // pending continuation, if any, is resumed with that outcome.
            if (manager.hasStoragePermission()) {
                // The Firebase user property is set only when an instance exists, and the people
                // property only when that tracker is enabled; the line is logged either way.
                AnalyticsTracker.INSTANCE.setStringProperty("files_cleaner_access", "yes");
                SendChannel<? super Boolean> continuation = manager.storageContinuation;
                if (continuation != null) {
                    continuation.offer(Boolean.TRUE);
                }
            } else {
                SendChannel<? super Boolean> pendingContinuation = manager.storageContinuation;
                if (pendingContinuation != null) {
                    pendingContinuation.offer(Boolean.FALSE);
                }
            }
            return;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Navigation for the selected item is handed to NavigationUI, and its boolean becomes the
        // selection result.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
    }

    @Override
    public void onResult(JSONObject response) {
        ZenriLix.InstallTask task = (ZenriLix.InstallTask) this.target;
        // A null response and a response without success=true both end up on the retry path below.
        if (response != null && response.optBoolean("success", false)) {
            TrackerLog.log("at_install_successTrue", null);
            // Missing source_id or campaign_id is stored as -1.
            task.outer.installGuid = o0_2.d("install_guid", response);
            task.outer.sourceId = response.optInt("source_id", -1);
            task.outer.campaignId = response.optInt("campaign_id", -1);
            task.outer.segment = o0_2.d("segment", response);
            task.outer.audience = o0_2.d("audience", response);
            task.outer.installSentTime = System.currentTimeMillis();
            // State is saved before the guid check, so a successful response with no install_guid
            // is still persisted and then retried.
            task.outer.saveState();
            if (task.outer.installGuid != null) {
                DebugLog.debug(ZenriLix.TAG, "Got installGuid! " + task.outer.installGuid);
                ZenriLix installTracker = task.outer;
                installTracker.sourceTracker.report(installTracker.installGuid, installTracker.sourceId, installTracker.campaignId, installTracker.googlePlaySource.referrerClickTime, installTracker.googlePlaySource.referrer, task.outer.audience);
                ZenriLix installTracker2 = task.outer;
                boolean optBoolean = response.optBoolean("tenjin", false);
                // Tenjin scheduling defaults to 0 hours and disabled when the keys are absent.
                installTracker2.scheduleTenjin(response.optInt("tenjin_duration_hours", 0), optBoolean);
                ZenriLix.Listener listener = task.outer.listener;
                if (listener != null) {
                    listener.onReady();
                }
                // The in-flight flag is cleared on both the success and the retry path, so a later
                // attempt is not blocked.
                task.outer.installInFlight = false;
                if (task.outer.audience != null) {
                    DebugLog.debug(ZenriLix.TAG, "Got audience! " + task.outer.audience);
                    TrackerLog.log("at_getAudience", task.outer.audience);
                }
                return;
            }
        }
        // No install guid yet: retry later, backing off once the first minute has passed
        task.outer.installInFlight = false;
        // The retry delay stays fixed for the first minute after startTime, then doubles on each
        // failure. For example, a 5000 ms delay becomes 10000, then 20000.
        if (System.currentTimeMillis() - task.startTime > 60000) {
            task.retryDelay *= 2;
        }
        DebugLog.debug(ZenriLix.TAG, String.format("Can't get installGuid. Retry after %d ms", Long.valueOf(task.retryDelay)));
        task.outer.delayHandler.postDelayed(task.outer.installRunnable, task.retryDelay);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        switch (this.tag) {
        case 13:
            AnalyticsProxy analyticsProxy = (AnalyticsProxy) this.target;
            CrashLogger crashLogger = CrashLogger.INSTANCE;
            crashLogger.debug("AnalyticsConnector now available.");
            AnalyticsConnector connector = (AnalyticsConnector) provider.get();
            OriginEventLogger originEventLogger = new OriginEventLogger(connector);
            AnalyticsListener analyticsListener = new AnalyticsListener();
            // Registration is tried under the "clx" origin first and falls back to "crash" only if
            // that returns null.
            AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", analyticsListener);
            if (handle == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                }
                handle = connector.registerAnalyticsConnectorListener("crash", analyticsListener);
                if (handle != null) {
                    Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                }
            }
            if (handle != null) {
                crashLogger.debug("Registered Firebase Analytics listener.");
                BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
                BlockingEventLogger blockingEventLogger = new BlockingEventLogger(originEventLogger, TimeUnit.MILLISECONDS);
                // Under the proxy's lock, the queued handlers move into the new receiver and both
                // the listener and the proxy switch to the same receiver and logger in one step,
                // as seen by code that locks the proxy.
                synchronized (analyticsProxy) {
                    Iterator<BreadcrumbHandler> it = ((ArrayList<BreadcrumbHandler>) analyticsProxy.pendingHandlers).iterator();
                    while (it.hasNext()) {
                        breadcrumbReceiver.addHandler(it.next());
                    }
                    analyticsListener.breadcrumbReceiver = breadcrumbReceiver;
                    analyticsListener.crashOriginLogger = blockingEventLogger;
                    analyticsProxy.breadcrumbSource = breadcrumbReceiver;
                    analyticsProxy.eventLogger = blockingEventLogger;
                }
                return;
            }
            // Reached only when both registrations returned null.
            crashLogger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        default:
            DeferredHolder holder = (DeferredHolder) this.target;
            // Stores whatever the provider yields once the deferred value becomes available.
            holder.value = provider.get();
            return;
        }
    }

    @Override // extractor.BinarySeeker.TimestampConverter
    public long timeUsToTargetTime(long timeUs) {
        StreamInfo streamMetadata = (StreamInfo) this.target;
        // Converts microseconds to a sample index and clamps it to the stream's range. For
        // example, at 44100 Hz, 2000000 us gives 88200, capped at totalSamples - 1.
        return Math.max(0L, Math.min((streamMetadata.sampleRate * timeUs) / 1000000, streamMetadata.totalSamples - 1));
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public void releaseOutputBuffer(i_2 buffer) {
        ((d_2) this.target).a((k_2) buffer);
    }

    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        switch (this.tag) {
        case 6:
            return ((SQLiteEventStore) this.target).cleanUp();
        default:
            // Each context the store reports as active is scheduled again.
            for (TransportContext transportCtx : ((WorkSetup) this.target).eventStore.loadActiveContexts()) {
                ((WorkSetup) this.target).scheduler.schedule(transportCtx, 1);
            }
            return null;
        }
    }

    @Override
    public void a(com.my.target.o_2 source, String str) {
        switch (this.tag) {
        case 19:
            ((BaseInterstitialAd) this.target).handleResult((o3_2) source, str);
            return;
        default:
            NativeBannerAd.a((NativeBannerAd) this.target, (a6_2) source, str);
            return;
        }
    }

    @Override
    public void a(boolean value) {
        d6_2.a((d6_2) this.target, value);
    }

    public b_2(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * The Boolean input is ignored, and the holder is returned unchanged.
     */
    @Override
    public Object apply(Object t) {
        StateHolder stateHolder = (StateHolder) this.target;
        Boolean it = (Boolean) t;
        return stateHolder;
    }

    @Override
    public void onVisibilityChanged(List list, List list2) {
        ef_2.a((ef_2) this.target, list, list2);
    }

    @Override
    public void a() {
        f5_2.g((f5_2) this.target);
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        switch (this.tag) {
        case 23:
            return AppConfigChecker.b((AppConfigChecker) this.target, (String) obj);
        case 27:
            return RewardedAdModuleInterface.a((AdFormat) this.target, (AdPresenterModuleInterface) obj);
        default:
            TrackingFilter trackingFilter = (TrackingFilter) this.target;
            Tracking tracking = (Tracking) obj;
            // Lets through only trackings that have not fired yet.
            return !trackingFilter.firedTrackings.contains(tracking);
        }
    }

    @Override // com.smaato.sdk.core.network.Request.Body
    public void writeTo(OutputStream outputStream) throws java.io.IOException {
        LoggingInterceptor.a((byte[]) this.target, outputStream);
    }

    @Override // com.smaato.sdk.core.flow.Action1
    public final void invoke(Object obj) {
        switch (this.tag) {
        case 9:
            DeviceDetails deviceDetails = (DeviceDetails) this.target;
            ((PlayerController.Listener) obj).onDeviceInfoChanged(deviceDetails);
            return;
        case 25:
            com.smaato.sdk.core.repository.a_2 repository = (com.smaato.sdk.core.repository.a_2) this.target;
            repository.a.error(LogDomain.CORE, ((Throwable) obj).getMessage());
            return;
        case 26:
            Consumer consumer = (Consumer) this.target;
            Throwable throwable = (Throwable) obj;
            // The consumer always receives an InAppBiddingException. Any other throwable is
            // wrapped as INTERNAL_ERROR with the original as its cause.
            if (throwable instanceof InAppBiddingException) {
                consumer.accept((InAppBiddingException) throwable);
                return;
            } else {
                consumer.accept(new InAppBiddingException(InAppBiddingException.InApBiddingError.INTERNAL_ERROR, throwable));
                return;
            }
        default:
            com.smaato.sdk.richmedia.ad.c_2.e((com.smaato.sdk.richmedia.ad.c_2) this.target, (Throwable) obj);
            return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.tag) {
        case 14:
            boolean enqueued;
            if (task.isSuccessful()) {
                ReportWithSession result = (ReportWithSession) task.getResult();
                CrashLogger crashLogger = CrashLogger.INSTANCE;
                crashLogger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId());
                File file = result.getReportFile();
                // The report file is deleted only after a successful enqueue. A failed delete is
                // logged but still counts as enqueued.
                if (file.delete()) {
                    crashLogger.debug("Deleted report file: " + file.getPath());
                } else {
                    crashLogger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                }
                enqueued = true;
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                enqueued = false;
            }
            // Failure is reported as FALSE rather than thrown, so the resulting task succeeds
            // either way.
            return Boolean.valueOf(enqueued);
        default:
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
            ExecutorService executorService = ReportUtils.executor;
            if (task.isSuccessful()) {
                // trySet leaves a source that is already complete unchanged instead of throwing.
                taskCompletionSource.trySetResult(task.getResult());
                return null;
            }
            Exception exception = task.getException();
            // A failed task is expected to carry an exception. A null here throws
            // NullPointerException before the source is completed.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
            return null;
        }
    }
}
