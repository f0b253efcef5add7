/*
 * Packs many unrelated callbacks into one Runnable, so any code that accepts a Runnable can carry
 * them. The constructor stores an integer kind with two untyped values. run casts those values to
 * the types that kind expects, then forwards them to a listener, a view, a scheduler or a static
 * helper. Nothing checks at construction that kind and the two objects agree, so a mismatch
 * surfaces as a ClassCastException only when run executes, on whichever thread runs it.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.galberio.android.main.activity.MainActivity;
import com.applovin.exoplayer2.b.g_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.my.target.d2_2;
import com.my.target.e9_2;
import com.my.target.g1_2;
import com.my.target.i4_2;
import com.my.target.s5_2;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

import fb.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import i7.i_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.DebugLog;

import mc.j_2;

import me.x_2;

import app.schedule.AlarmScheduler;

import tracker.DeviceTracker;
import tracker.TrackerCallback;

import v8.f0_2;

import w8.n_2;

import xc.l;
import xc.o_2;

// Runs one of several deferred actions on a target and an argument, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 select the listed cases. Any other value, negative ones included, runs the
     * default NativeAdRepository branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.kind) {
            // Kinds 0 and 1 pass the argument unchanged to a listener or callback held by the
            // target.
            case 0:
                ((FragmentStrictMode.Policy) obj).getListener$fragment_release().onViolation((Violation) obj2);
                return;
            case 1:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj).getCallback().accept((WindowLayoutInfo) obj2);
                return;
            // Prepends the new line to the activity's log view, newest first. With existing text
            // "b" and line "a", the view becomes "a", a newline, then "b". Both reads of logView
            // throw through the Kotlin runtime if the late-initialised view is still unset. So
            // this must run after the view is assigned, and on the UI thread, since it sets a
            // TextView's text.
            case 2: {
                MainActivity mainActivity = (MainActivity) obj;
                String line = (String) obj2;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(line, "$line");
                TextView tvLog = mainActivity.logView;
                if (tvLog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLog");
                    throw null;
                }
                StringBuilder text = new StringBuilder();
                text.append(line);
                text.append('\n');
                TextView currentLog = mainActivity.logView;
                if (currentLog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLog");
                    throw null;
                }
                text.append((Object) currentLog.getText());

                tvLog.setText(text.toString());
                return;
            }
            // Scheduling happens only when the enabled provider exists and returns exactly TRUE. A
            // missing provider, a null result or FALSE all skip it silently. The check time is
            // saved before schedule is called, so it is recorded even if scheduling then throws.
            case 3: {
                AlarmScheduler alarmScheduler = (AlarmScheduler) obj;
                List sortedDateList = (List) obj2;
                Intrinsics.checkNotNullParameter(alarmScheduler, "this$0");
                Intrinsics.checkNotNullParameter(sortedDateList, "$sortedDateList");
                Function0<Boolean> enabledProvider = alarmScheduler.getEnabledProvider();
                if (Intrinsics.areEqual(enabledProvider != null ? (Boolean) enabledProvider.invoke() : null, Boolean.TRUE)) {
                    alarmScheduler.getNotificationRepo().saveLastCheckTime(System.currentTimeMillis());
                    alarmScheduler.schedule(sortedDateList);
                }
                return;
            }
            // Fetching the advertising ID blocks on a service call, and the client library rejects
            // calls made on the main thread. This case must therefore run on a background thread.
            case 4: {
                DeviceTracker deviceTracker = (DeviceTracker) obj;
                DeviceTracker.DeviceListener deviceListener = (DeviceTracker.DeviceListener) obj2;
                String tag = DeviceTracker.TAG3;
                AdvertisingIdClient.Info info = null;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(deviceTracker.application);
                } catch (Exception exception) {
                    DebugLog.log(DeviceTracker.TAG3,
                            new StringBuilder("Error getting Google AID (").append(exception.getMessage()).append(")").toString());
                }
                // A failed lookup leaves info null and takes this path. Every outcome calls
                // finishAdvertisingIdRequest before onReady or onFailed. A null callback is simply
                // skipped.
                if (info == null) {
                    DebugLog.log(DeviceTracker.TAG3, "idInfo is null");
                    // The listener is cast to AdvertisingIdListener on each path, so any other
                    // DeviceListener type passed here throws.
                    DeviceTracker.AdvertisingIdListener listener = (DeviceTracker.AdvertisingIdListener) deviceListener;
                    listener.outer.finishAdvertisingIdRequest();
                    TrackerCallback trackerCallback = listener.callback;
                    if (trackerCallback != null) {
                        trackerCallback.onFailed();
                    }
                } else {
                    try {
                        String id = info.getId();
                        info.isLimitAdTrackingEnabled();
                        DeviceTracker.AdvertisingIdListener listener = (DeviceTracker.AdvertisingIdListener) deviceListener;
                        DeviceTracker outerTracker = listener.outer;
                        // The ID is stored on the outer tracker first, so it is already set when
                        // finishAdvertisingIdRequest and onReady are called.
                        outerTracker.googleAid = id;
                        outerTracker.finishAdvertisingIdRequest();
                        TrackerCallback trackerCallback = listener.callback;
                        if (trackerCallback != null) {
                            trackerCallback.onReady();
                        }
                    } catch (Exception exception) {
                        DebugLog.log(DeviceTracker.TAG3, exception.getMessage());
                        DeviceTracker.AdvertisingIdListener listener = (DeviceTracker.AdvertisingIdListener) deviceListener;
                        listener.outer.finishAdvertisingIdRequest();
                        TrackerCallback trackerCallback = listener.callback;
                        if (trackerCallback != null) {
                            trackerCallback.onFailed();
                        }
                    }
                }
                return;
            }
            case 5:
                g_2.a_2.b((g_2.a_2) obj, (com.applovin.exoplayer2.c.e) obj2);
                return;
            case 6:
                g_2.a_2.d((g_2.a_2) obj, (Exception) obj2);
                return;
            case 7:
                com.applovin.exoplayer2.d.g_2.a_2.d((com.applovin.exoplayer2.d.g_2.a_2) obj, (com.applovin.exoplayer2.d.g_2) obj2);
                return;
            // Kinds 8 to 10 forward an exception or a reason string to the listener taken from the
            // dispatcher's b field.
            case 8: {
                i_2.a_2 dispatcher = (i_2.a_2) obj;
                Exception error = (Exception) obj2;
                i_2 listener = dispatcher.b;
                int ignored = f0_2.a;
                listener.p(error);
                return;
            }
            case 9: {
                n_2.a_2 dispatcher = (n_2.a_2) obj;
                String reason = (String) obj2;
                n_2 listener = dispatcher.b;
                int ignored = f0_2.a;
                listener.b(reason);
                return;
            }
            case 10: {
                n_2.a_2 dispatcher = (n_2.a_2) obj;
                Exception cause = (Exception) obj2;
                n_2 listener = dispatcher.b;
                int ignored = f0_2.a;
                listener.h(cause);
                return;
            }
            // Synchronizing on set makes the null check on b and the following add one step for
            // any code that locks the same object. While b is null, the provider itself is kept
            // unresolved in a. Once b exists, get() is called right away and only its result is
            // added to b.
            case 11: {
                s_2 set = (s_2) obj;
                rc.b_2 provider = (rc.b_2) obj2;
                synchronized (set) {
                    if (set.b == null) {
                        set.a.add(provider);
                    } else {
                        set.b.add(provider.get());
                    }
                }
                return;
            }
            // The map entry's key is cast to the handler and receives the argument. The entry's
            // value is never read.
            case 12: {
                Object handler = ((Map.Entry) obj).getKey();
                ((ac.b_2) handler).a((ac.a_2) obj2);
                return;
            }
            case 13: {
                j_2.f_2 entry = (j_2.f_2) obj;
                LinkedBlockingQueue queue = j_2.e_3;
                throw null;
            }
            // Only the argument is used for this kind, and the target is ignored.
            case 14:
                l.a((Intent) obj2);
                return;
            // The value returned by e() completes the task. An exception from e() instead
            // completes the task with that exception rather than propagating out of run, so the
            // failure reaches the task's listeners, not the thread running this.
            case 15: {
                o_2 source = (o_2) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;

                try {
                    taskCompletionSource.setResult(source.e());
                } catch (final Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            }
            // Kinds 16 to 19 pass a Context to a static helper, together with the instance that
            // helper belongs to.
            case 16: {
                d2_2 instance = (d2_2) obj;
                Context context = (Context) obj2;
                d2_2.a(instance, context);
                return;
            }
            case 17: {
                e9_2 instance = (e9_2) obj;
                Context context = (Context) obj2;
                e9_2.b(instance, context);
                return;
            }
            case 18: {
                g1_2 instance = (g1_2) obj;
                Context context = (Context) obj2;
                g1_2.a(instance, context);
                return;
            }
            case 19: {
                i4_2 instance = (i4_2) obj;
                Context context = (Context) obj2;
                i4_2.a(instance, context);
                return;
            }
            // Kind 20 does the same with a ProgressBar in place of the Context.
            case 20: {
                s5_2 instance = (s5_2) obj;
                ProgressBar progressBar = (ProgressBar) obj2;
                s5_2.a(instance, progressBar);
                return;
            }
            // BannerView.b takes the error first and the view second, the reverse of the order
            // stored here.
            case 21: {
                BannerView bannerView = (BannerView) obj;
                BannerError error = (BannerError) obj2;
                BannerView.b(error, bannerView);
                return;
            }
            case 22:
                BannerViewLoader.f((BannerViewLoader) obj, (AdPresenter) obj2);
                return;
            // Subscribes the given observer to the source kept in the operator's a field, so the
            // subscription happens on whichever thread runs this.
            case 23: {
                x_2 operator = (x_2) obj;
                x_2.a_2 observer = (x_2.a_2) obj2;
                operator.a.subscribe(observer);
                return;
            }
            // Kinds 24 to 28 forward the target and argument, in stored order, to a static helper
            // of the target's class or of a utility class.
            case 24:
                VisibilityTracker.a((VisibilityTracker) obj, (VisibilityTracker.b_2) obj2);
                return;
            case 25:
                Intents.a((Context) obj, (Intent) obj2);
                return;
            case 26:
                Threads.b((Runnable) obj, (AtomicBoolean) obj2);
                return;
            case 27:
                bf.a_2.a((bf.a_2) obj, obj2);
                return;
            case 28:
                ImageAdInteractor.d((ImageAdInteractor) obj, (Runnable) obj2);
                return;
            // Reached by every kind above 28 and by negative kinds. It hands the native ad
            // response to the consumer through NativeAdRepository.c.
            default: {
                Consumer consumer = (Consumer) obj;
                NativeAdResponse response = (NativeAdResponse) obj2;
                NativeAdRepository.c(consumer, response);
                return;
            }
        }
    }
}
