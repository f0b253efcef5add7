/*
 * Routes calls from many callback interfaces to one stored owner object. Every method casts owner
 * to the type its role expects and forwards the call. Methods with a switch choose the branch by
 * kind, and any value not matched there takes that method's default branch. Both fields are final
 * and set once in the constructor, so the branch an instance takes never changes. Pairing a kind
 * with an owner of another type fails with ClassCastException only when the callback fires, not
 * when the instance is built.
 */
package app.battery4;

import ads.AdNetwork;
import ads.AdRevenue;
import ads.mediator.AppLovinAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.inappmessaging.PermissionManagerImpl;
import app.ui.MultiCallback;

import com.galberio.android.battery.battery.BatteryFragment;
import com.galberio.android.battery.battery.BatteryViewModel;
import com.galberio.android.main.activity.MainActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.my.target.InstreamResearch;
import com.my.target.a6_2;
import com.my.target.b4_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d2_2;
import com.my.target.d6_2;
import com.my.target.h6_2;
import com.my.target.k6_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.q0_2;
import com.my.target.r0_2;
import com.my.target.r9_2;
import com.my.target.u2_2;
import com.my.target.w2_2;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;

import g7.b0_2;
import g7.c1_2;
import g7.i0_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import mc.h0_2;
import mc.m0_2;
import mc.o0_2;

import org.json.JSONArray;
import org.json.JSONException;

import xc.f0_2;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class SwitchingCallback implements ActivityResultCallback, qa.c_2, MaxAdRevenueListener, extractor.BinarySeeker.TimestampConverter, d7.b_2.a_2, v8.o_2.a_2, w7.q_2.f_2, OnSuccessListener, ci.c_2, OnCompleteListener, Continuation, u2_2.b_2, com.my.target.d.a_2, d2_2.a_2, com.my.target.l.b_2, h6_2.c_2, q0_2.a_2, r9_2.d, NullableSupplier, Action0, Predicate {
    /**
     * Branch selector; the cases used are 0, 1, 12, 15, 18, 20, 22, 23, 24 and 26, each meaningful
     * only in the method whose switch names it.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call, cast anew in each method.
     */
    public final Object owner;

    public SwitchingCallback(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    public final long timeUsToTargetTime(long j) {
        return ((extractor.StreamInfo) this.owner).a(j);
    }

    /**
     * Kind 20 forwards to the owner's a(); every other kind finishes the owner as a
     * MyTargetActivity.
     */
    public final void a() {
        switch (this.kind) {
            case 20:
                ((r0_2) this.owner).a();
                return;
            default:
                ((MyTargetActivity) this.owner).finish();
                return;
        }
    }

    /**
     * Ignores kind and builds a new hi.f_2 per element: the owner's field a and the element go
     * into a y.h_2 wrapped by hi.d, paired with the shared ei.a_2.d and a MultiCallback of kind 19
     * over the owner and element.
     */
    public final Object apply(Object obj) {
        o0_2 source = (o0_2) this.owner;
        m0_2 element = (m0_2) obj;
        h0_2 delegate = source.a;
        delegate.getClass();
        y.h_2 callable = new y.h_2(1, delegate, element);
        hi.d inner = new hi.d(callable);
        MultiCallback multiCallback = new MultiCallback(19, source, element);
        ei.a_2.c_2 emptyAction = ei.a_2.d;
        return new hi.f_2(inner, emptyAction, multiCallback);
    }

    public final void a(Context context) {
        b4_2.a((b4_2)this.owner, context);
    }

    /**
     * The runtime class of data must match the branch: w2_2 for kind 15, a6_2 for kind 18, and
     * k6_2 for every other kind.
     */
    public final void a(com.my.target.o_2 data, String str) {
        switch (this.kind) {
            case 15:
                InstreamResearch.a((InstreamResearch)this.owner, (w2_2) data, str);
                return;
            case 18:
                NativeAd.a((NativeAd)this.owner, (a6_2) data, str);
                return;
            default:
                NativeAppwallAd.a((NativeAppwallAd)this.owner, (k6_2) data, str);
                return;
        }
    }

    public final void a(boolean flag) {
        d6_2.b((d6_2)this.owner, flag);
    }

    /**
     * Maps the candidate's c(subject) to 1 when true and 0 when false; only a w7.q_2.b_2 thrown by
     * it yields -1, and any other exception propagates to the caller.
     */
    public final int getScore(Object obj) {
        i0_2 subject = (i0_2) this.owner;
        w7.m_2 candidate = (w7.m_2) obj;
        Pattern pattern = w7.q_2.a;
        int score = -1;
        try {
            score = candidate.c(subject) ? 1 : 0;
        } catch (w7.q_2.b_2 unused) {
        }
        return score;
    }

    /**
     * Kind 22 delegates to BannerViewLoader.t; any other kind builds a fresh WebView on each call
     * from the holder's a and returns its default user-agent string.
     */
    public final Object get() {
        switch (this.kind) {
            case 22:
                return BannerViewLoader.t((BannerViewLoader)this.owner);
            default:
                je.e holder = (je.e)this.owner;
                holder.getClass();
                return new WebView(holder.a).getSettings().getUserAgentString();
        }
    }

    public final Object execute() {
        return ((c7.c_2) this.owner).t();
    }

    /**
     * Ignores kind; hands K from the owner's this$0 to the listener passed in.
     */
    public final void invoke(Object obj) {
        b0_2.b_2 listenerOwner = (b0_2.b_2) this.owner;
        ((c1_2.c_2) obj).onMediaMetadataChanged(listenerOwner.this$0.K);
    }

    /**
     * Kind 23 releases one count of the latch, kind 26 forwards to DnsBasedResourceCache.b, and
     * any other kind runs the owner Runnable synchronously on the calling thread.
     */
    public final void invoke() {
        switch (this.kind) {
            case 23:
                ((CountDownLatch)this.owner).countDown();
                return;
            case 26:
                DnsBasedResourceCache.b((DnsBasedResourceCache)this.owner);
                return;
            default:
                ((Runnable)this.owner).run();
                return;
        }
    }

    /**
     * Reports every payment against rewardedAdUnitId as REWARDED_VIDEO, taking only network name
     * and revenue from the MaxAd. Nothing is sent when stateListener is null, and a listener of
     * any class other than androidx.constraintlayout.core.state.c_2 makes the cast throw.
     */
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AppLovinAdapter this$0 = (AppLovinAdapter) this.owner;
        hj.l.f(this$0, "this$0");
        String applovinUnitId = this$0.rewardedAdUnitId;
        AdNetwork.AdType adType = AdNetwork.AdType.REWARDED_VIDEO;
        String networkName = maxAd.getNetworkName();
        hj.l.e(networkName, "ad.networkName");
        double revenue = maxAd.getRevenue();
        AdRevenue adRevenue = new AdRevenue(applovinUnitId, adType, networkName, revenue);
        AdNetwork.AdResultCallback adResultCallback = this$0.stateListener;
        if (adResultCallback != null) {
            ((androidx.constraintlayout.core.state.c_2) adResultCallback).e(adRevenue);
        }
    }

    /**
     * Kind 0 ignores the result's contents and just calls updateOnSettingsPermissionAction on the
     * fragment's view model; other kinds expect a Boolean result.
     */
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                BatteryFragment batteryFragment = (BatteryFragment)this.owner;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultZero = BatteryFragment.DEFAULT_ZERO;
                hj.l.f(batteryFragment, "this$0");
                ((BatteryViewModel)batteryFragment.getViewModel()).updateOnSettingsPermissionAction();
                return;
            default:
                PermissionManagerImpl permissionManagerImpl = (PermissionManagerImpl)this.owner;
                Boolean bool = (Boolean) obj;
                hj.l.f(permissionManagerImpl, "this$0");
                kotlinx.coroutines.channels.SendChannel<? super Boolean> continuation = permissionManagerImpl.bluetoothContinuation;
                if (continuation != null) {
                    hj.l.e(bool, "it");
                    // offer does not suspend and its return value is ignored, so a result the
                    // channel does not take is lost, as it is when no channel is set.
                    continuation.offer(bool);
                }
                return;
        }
    }

    /**
     * Ignores whether the task succeeded. Kind 12 passes the owner Intent to f0_2.a; other kinds
     * cancel the owner ScheduledFuture without interrupting it if it is already running.
     */
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 12:
                f0_2.a((Intent)this.owner);
                return;
            default:
                ((ScheduledFuture)this.owner).cancel(false);
                return;
        }
    }

    /**
     * Kind 1 hands the value to the owner Function1; other kinds treat the owner as an emitter
     * that delivers at most once.
     */
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.functions.Function1 tmp0 = (kotlin.jvm.functions.Function1)this.owner;
                int flag = MainActivity.DEFAULT_FLAG;
                hj.l.f(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            default:
                ji.c_2.a_2 emitter = (ji.c_2.a_2) (xh.i_2) this.owner;
                Object current = emitter.get();
                di.b_2 disposed = di.b_2.DISPOSED;
                if (current != disposed) {
                    // getAndSet makes delivery single-shot even under races: of two concurrent
                    // calls only the one whose swap returns something other than DISPOSED
                    // delivers, and a null value becomes onError with a NullPointerException.
                    zh.b_2 previous = (zh.b_2) emitter.getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            if (obj == null) {
                                emitter.c.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                emitter.c.onSuccess(obj);
                            }
                        } finally {
                            // Disposes what the swap replaced even if the downstream callback
                            // throws.
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
                // Reached on every path, including when already disposed.
                emitter.a();
                return;
        }
    }

    /**
     * A failed task returns FALSE and touches nothing. On success the cache's c is set to a
     * completed null task and the file named by storage.b is deleted, each under its own lock,
     * before any parsing, so a later parse failure leaves both changes in place.
     */
    public final Object then(Task task) {
        ad.a_2 config = (ad.a_2) this.owner;
        config.getClass();
        if (task.isSuccessful()) {
            bd.a_2 activatedCache = config.d;
            synchronized (activatedCache) {
                activatedCache.c = Tasks.forResult(null);
            }
            bd.e storage = activatedCache.b;
            synchronized (storage) {
                storage.a.deleteFile(storage.b);
            }
            // A null result is only logged; the method still returns TRUE.
            if (task.getResult() != null) {
                JSONArray jSONArray = ((bd.b_2) task.getResult()).d;
                // Parsing is skipped when config.b is null; JSON errors are logged as errors and
                // update errors as warnings, and neither changes the TRUE result.
                if (config.b != null) {
                    try {
                        ArrayList experiments = ad.a_2.a(jSONArray);
                        config.b.c(experiments);
                    } catch (JSONException parseException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", parseException);
                    } catch (ab.a_2 updateException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", updateException);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Kind 24 checks a Class with AppConfigChecker.a; any other kind checks an AdFormat with
     * InterstitialAdLoaderPlugin.a.
     */
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 24:
                return AppConfigChecker.a((AppConfigChecker)this.owner, (Class) obj);
            default:
                return InterstitialAdLoaderPlugin.a((InterstitialAdLoaderPlugin)this.owner, (AdFormat) obj);
        }
    }
}
