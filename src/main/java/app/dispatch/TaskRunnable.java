/*
 * Runs one of twenty small deferred actions, picked by an integer kind, on whatever thread or
 * handler executes this Runnable, so callers can post many kinds of work without a class for each.
 * Each kind casts the two untyped arguments to the types it expects, so a kind paired with the
 * wrong argument types fails with a ClassCastException when run. Most kinds forward the arguments
 * to a listener or helper method. Kind 9 restarts a media codec once its pending flushes reach
 * zero, kind 13 completes a task with a messaging token, and kind 16 makes a call and reports its
 * response or failure to a callback. Any kind outside 0 to 19, negative values included, falls to
 * the default branch.
 */
package app.dispatch;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import app.base2.BaseBindingFragment;
import app.ui.binding.BoostSearchBinding;

import codec.CodecCallback;

import com.galberio.android.boost.boosting.BoostingFragment;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.my.target.d5_2;
import com.my.target.e9_2;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.network.h_2;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;

import app.inappmessaging.DispatchingCallback;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import app.log.DebugLog;

import media.UriLoader;

import model.BoostingAnimationModel;

import playback.PlaybackListener;

import stats.Counters;

import zenrilix.ZenriLix;
import zenrilix.TrackerConfig;
import zenrilix.TrackerLog;

import fenlavik.tracker.TrackerApi;
import fenlavik.tracker.WhoamiDispatchRunnable;

import util.Util;

import video.VideoListener;
import video.VideoSize;

import worker.TaskQueue;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 19 have their own case and every other value reaches
     * the default branch.
     */
    public final int taskKind;
    /**
     * Holds the first argument a branch casts; the String constructor stores its String here.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments in the order given, so each kind's caller must pass them in the order
     * its case reads them.
     */
    public TaskRunnable(int taskKind, Object firstArg, Object secondArg) {
        this.taskKind = taskKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                // Logs the violation with the policy holder's text, then rethrows it so it leaves
                // run uncaught and stops the executing thread.
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + firstArg, (Violation) secondArg);
                throw (Violation) secondArg;

            case 1:
                ((ProfileInstallerInitializer) firstArg).create((Context) secondArg);
                return;

            // Hands the list straight to the wrapped listener's callback.
            case 2:
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) firstArg).getCallback().accept((List) secondArg);
                return;

            case 3: {
                // The fragment is used only through its binding, which is cast to the boost search
                // layout.
                BaseBindingFragment firstArg = (BoostingFragment) this.firstArg;
                BoostingAnimationModel secondArg = (BoostingAnimationModel) this.secondArg;

                BoostSearchBinding boostSearchBinding = (BoostSearchBinding) firstArg.getBinding();
                // Items are set before start, so the falling-icon view animates the new model's
                // items rather than the previous ones.
                boostSearchBinding.iconFallView.setItems(secondArg.items);
                ((BoostSearchBinding) firstArg.getBinding()).iconFallView.start();
                return;
            }

            case 4: {
                ZenriLix firstArg = (ZenriLix) this.firstArg;
                Handler secondArg = (Handler) this.secondArg;
                // A campaign id other than -1 means one is already known, so nothing is requested.
                if (firstArg.campaignId != -1) {
                    return;
                }

                // without an install id yet, retry later
                if (firstArg.installGuid == null) {
                    // Reposts the gate runnable on the same handler after 60000 ms, one minute, so
                    // the check repeats until an install id exists.
                    secondArg.postDelayed(firstArg.externalSdkGate, 60000L);
                    return;
                }

                DebugLog.log(ZenriLix.TAG, "Trying to get campaign");
                String apiUrl;
                TrackerConfig trackerConfig = firstArg.config;
                String installGuid = firstArg.installGuid;
                // The callback gets the tracker and handler so the reply can be handled with the
                // same objects this branch used.
                DispatchingCallback callback = new DispatchingCallback(1, firstArg, secondArg);
                apiUrl = TrackerApi.API_URL;
                TrackerLog.log("at_whoami_request", null);

                // The request runs on a new thread, so run returns at once and the handler's
                // thread is not held during the request.
                Thread t = new Thread(new WhoamiDispatchRunnable(trackerConfig, installGuid, 0, callback));
                t.start();
                return;
            }

            case 5:
                n_2.a_2.h((n_2.a_2) firstArg, (o_2) secondArg);
                return;

            case 6:
                n_2.a_2.e((n_2.a_2) firstArg, (com.applovin.exoplayer2.c.e) secondArg);
                return;

            case 7: {
                PlaybackListener.EventDispatcher firstArg = (PlaybackListener.EventDispatcher) this.firstArg;
                Counters secondArg = (Counters) this.secondArg;
                synchronized (secondArg) {
                }

                PlaybackListener listener = firstArg.listener;
                int sdkInt = Util.SDK_INT;
                // The counters are passed to onDisabled on the thread that runs this task.
                listener.onDisabled(secondArg);
                return;
            }

            case 8: {
                com.google.android.exoplayer2.drm.e.a_2 firstArg = (com.google.android.exoplayer2.drm.e.a_2) this.firstArg;
                ((com.google.android.exoplayer2.drm.e) secondArg).q(firstArg.a, firstArg.b);
                return;
            }

            case 9: {
                CodecCallback firstArg = (CodecCallback) this.firstArg;
                MediaCodec secondArg = (MediaCodec) this.secondArg;
                // Every read and write of the flush count and error happens under the callback's
                // lock; if shutDown is set, the run changes nothing.
                synchronized (firstArg.lock) {
                    if (!firstArg.shutDown) {
                        firstArg.pendingFlushCount--;
                        // restart the codec once the last pending flush is done
                        if (firstArg.pendingFlushCount <= 0) {
                            // Example: two queued flushes set the count to 2; the first run leaves
                            // 1 and does nothing, the second reaches 0 and flushes and restarts,
                            // and an extra run reaching -1 only records an IllegalStateException
                            // as the internal error.
                            if (firstArg.pendingFlushCount < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (firstArg.lock) {
                                    firstArg.internalException = illegalStateException;
                                }
                            } else {
                                // With a null codec the internal flush still happens but nothing
                                // is restarted.
                                firstArg.flushInternal();
                                if (secondArg != null) {
                                    try {
                                        secondArg.start();
                                    } catch (IllegalStateException e) {
                                        synchronized (firstArg.lock) {
                                            firstArg.internalException = e;
                                        }
                                    } catch (Exception e2) {
                                        // Failures from start other than IllegalStateException are
                                        // wrapped so internalException always holds an
                                        // IllegalStateException.
                                        IllegalStateException illegalStateException2 = new IllegalStateException(e2);
                                        synchronized (firstArg.lock) {
                                            firstArg.internalException = illegalStateException2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 10: {
                UriLoader.Entry firstArg = (UriLoader.Entry) this.firstArg;
                Uri secondArg = (Uri) this.secondArg;
                // The pending flag is cleared before loading, so the entry no longer reports a
                // queued load once this posted load runs.
                firstArg.loadPending = false;
                firstArg.load(secondArg);
                return;
            }

            case 11: {
                VideoListener.EventDispatcher listenerSet = (VideoListener.EventDispatcher) this.firstArg;
                VideoSize size = (VideoSize) this.secondArg;
                VideoListener listener = listenerSet.listener;
                int sdkInt = Util.SDK_INT;
                // Delivers the new size to the single listener held by the dispatcher.
                listener.onVideoSizeChanged(size);
                return;
            }

            case 12: {
                TaskQueue.Task firstArg = (TaskQueue.Task) this.firstArg;
                LinkedBlockingQueue queue = TaskQueue.PENDING;
                throw null;
            }

            case 13: {
                FirebaseMessaging firstArg = (FirebaseMessaging) this.firstArg;
                TaskCompletionSource secondArg = (TaskCompletionSource) this.secondArg;
                try {
                    // Tasks.await blocks until the token task finishes, so this must run off the
                    // main thread; an ExecutionException or interruption is set as the task's
                    // exception instead of a result.
                    secondArg.setResult(com.google.android.gms.tasks.Tasks.await(firstArg.getToken()));
                    return;
                } catch (Exception e3) {
                    secondArg.setException(e3);
                    return;
                }
            }

            case 14:
                ((d5_2.d) null).a((d5_2.d) secondArg, (String) firstArg);
                return;

            // Built by the String constructor, so the String comes from firstArg and the target
            // object from secondArg; kind 17 reads its arguments the same way.
            case 15:
                e9_2.a((e9_2) this.secondArg, (String) this.firstArg);
                return;

            case 16: {
                h_2 firstArg = (h_2) this.firstArg;
                Callback secondArg = (Callback) this.secondArg;
                try {
                    // The call runs synchronously here, and its response is always closed after
                    // onResponse returns or throws.
                    Response response = firstArg.call();

                    try {
                        secondArg.onResponse(firstArg, response);
                    }
                    catch (Throwable error) {
                        try {
                            response.close();
                        }
                        catch (Throwable error2) {
                            error.addSuppressed(error2);
                        }
                        // A close failure is attached as suppressed so the onResponse error is the
                        // one rethrown; if it is an Exception, the catch below also sends
                        // onFailure.
                        throw error;
                    }

                    response.close();
                    return;
                } catch (Exception e) {
                    // report the first IOException found in the cause chain
                    Throwable cause = e;
                    IOException failure = null;
                    while (true) {
                        if (cause == null) {
                            // Example: a RuntimeException wrapping a SocketTimeoutException
                            // reports the timeout; a chain with no IOException ends at null and
                            // reports this generic IOException.
                            failure = new IOException(new Throwable("Unknown Error"));
                            break;
                        } else if (cause instanceof IOException) {
                            failure = (IOException) cause;
                            break;
                        } else {
                            cause = cause.getCause();
                        }
                    }
                    secondArg.onFailure(firstArg, failure);
                    return;
                }
            }

            case 17:
                AdQualityViolationReporter.a((AdQualityViolationReporter) this.secondArg, (String) this.firstArg);
                return;

            case 18:
                ImageAdInteractor.i((ImageAdInteractor) this.firstArg, (Runnable) this.secondArg);
                return;

            case 19:
                NativeAdRepository.l((Consumer) this.firstArg, (NativeAdResponse) this.secondArg);
                return;

            default: {
                RewardedCsmAdImpl$a firstArg = (RewardedCsmAdImpl$a) this.firstArg;
                AdPresenter secondArg = (RewardedCsmAdPresenter) this.secondArg;
                // The presenter is released before the listener is told the ad closed, with the
                // outer instance passed as the source.
                secondArg.release();
                firstArg.this$0.eventListener.onAdClosed(firstArg.this$0);
                return;
            }
        }
    }

    /**
     * Any call whose third argument is statically a String resolves to this overload, so for new
     * TaskRunnable(15, obj, "id") the String lands in firstArg and obj in secondArg.
     */
    public TaskRunnable(int taskKind, Object secondArg, String firstArg) {
        this.taskKind = taskKind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
