/*
 * Singleton that drives install attribution reporting. initExternalSdks() opens a round of two
 * counted callbacks, from the device and Google Play sources. Each callback ends in
 * onInitFinished(), which counts responses and marks the install as owed again (installSentTime
 * set to -1 and persisted) when any source brought new data. Once every response is in, it calls
 * scheduleInstallSend(true), which queues an InstallTask on delayHandler. The task builds JSON
 * from the three sources and hands it to InstallDispatchRunnable on a new thread. onInitFinished
 * and scheduleInstallSend share the instance monitor, and prefs and the source trackers must be
 * set before a round starts.
 */
package zenrilix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.media.e;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import persistence.PreferenceStorage;
import app.background.BackgroundThread;
import app.dispatch.TaskRunnable;
import app.identity.ArrayUtils;
import app.identity.TenjinStarter;
import app.log.DebugLog;
import fenlavik.tracker.InstallDispatchRunnable;
import tenjin.TenjinCallback;
import tenjin.TenjinClient;
import tenjin.TenjinInit;
import tracker.AppTracker;
import tracker.DeviceTracker;
import tracker.ReferrerTracker;
import tracker.TrackerCallback;
import session.SessionReporter;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZenriLix {
    public static final String TAG = e.e("ZenriLix-").append(ZenriLix.class.getSimpleName()).toString();
    /**
     * Volatile so that the double-checked locking in getInstance() sees a fully built object.
     */
    public static volatile ZenriLix instance;
    public Application application;
    public TrackerConfig config;
    /**
     * A value of -1 means the install must be sent again; InstallTask and InstallTimeoutTask send
     * only when this is -1 or installGuid is null.
     */
    public long installSentTime;
    public long sdkFirstInitTime;
    public TenjinClient tenjin;
    public String tenjinKey;
    public purchases.PurchaseSender userTracker;
    public Runnable installRunnable;
    /**
     * new Handler() binds to the looper of the thread that constructs the singleton, so the first
     * getInstance() call must come from a thread that has a Looper.
     */
    public final Handler postHandler = new Handler();
    public AppTracker appSource;
    public DeviceTracker deviceSource;
    public SharedPreferences prefs;
    public SessionReporter sourceTracker;
    /**
     * Checked by scheduleInstallSend and InstallTimeoutTask to hold back a second send; it is set
     * true just before a dispatch starts.
     */
    public boolean installInFlight = false;
    /**
     * Ten days, that is 864,000,000 ms.
     */
    public final long maxInstallAge = TimeUnit.DAYS.toMillis(10);
    public final Handler delayHandler = new Handler();
    public int campaignId;
    public String audience;
    public String installGuid;
    public boolean testMode;
    public TaskRunnable externalSdkGate;
    public boolean initStarted = false;
    public boolean externalInitDone = false;
    public boolean hasNewData = false;
    /**
     * requestAmount is the number of counted callbacks in the current round (2), and
     * responseAmount is how many have arrived; the round is complete when they match.
     */
    public int requestAmount;
    public ReferrerTracker googlePlaySource;
    public int responseAmount;
    public long tenjinDeadlineTime;
    public int sourceId;
    public String segment;
    public Listener listener;
    public boolean isInitialized;
    /**
     * This is the same list object as DebugLog.lines.
     */
    public final java.util.ArrayList<String> logItems = DebugLog.lines;

    /** The alive report, as the debug dump names it. */
    public SessionReporter getAlivePeriodicTask() {
        return sourceTracker;
    }

    /** The purchase sender, as the debug dump names it. */
    public purchases.PurchaseSender getPurchasePeriodicTask() {
        return userTracker;
    }

    public interface Listener {
        void onError(@NonNull String str, @Nullable String str2);

        void onFailed();

        void onReady();

        void onInitialized();
    }

    /**
     * Called once per counted callback, under p's monitor, which is the same lock
     * scheduleInstallSend holds. Trace for a round of 2: the device source is ready, so
     * responseAmount becomes 1, hasNewData becomes true, installSentTime is saved as -1 and a
     * delayed post is queued. Google Play then fails, so responseAmount becomes 2; hasNewData is
     * still true, so the reset repeats, the counts match and scheduleInstallSend(true) runs.
     */
    public static void onInitFinished(ZenriLix p, boolean isNewDataAvailable) {
        synchronized (p) {
            p.responseAmount++;
            if (isNewDataAvailable) {
                p.hasNewData = true;
            }
            DebugLog.debug(TAG, "onInitFinished requestAmount=" + p.requestAmount + " responseAmount=" + p.responseAmount + " isNewDataAvailable=" + isNewDataAvailable);
            // hasNewData stays true for the rest of the round, so once one source reports new
            // data, every later response resets installSentTime again.
            if (p.hasNewData) {
                TrackerLog.log("at_externalSdks_newData2", null);
                p.installSentTime = -1;
                p.prefs.edit().putLong("installSentTime", p.installSentTime).apply();
                // Posted runnables are queued as messages with what 0, so hasMessages(0) is true
                // while an earlier post is pending; this keeps at most one 30 s post queued.
                if (!p.postHandler.hasMessages(0)) {
                    p.postHandler.postDelayed(new androidx.activity.d(p, 3), 30000);
                }
            }
            if (p.requestAmount == p.responseAmount) {
                TrackerLog.log("at_externalSdks_initialized", null);
                if (p.hasNewData) {
                    TrackerLog.log("at_externalSdks_newData", null);
                }
                // Sends whenever installSentTime is -1, whether it was reset in this round or
                // earlier.
                if (p.installSentTime == -1) {
                    p.scheduleInstallSend(true);
                }
                // In test mode, a Google Play source that started but is not ready gets another
                // full round an hour later, because InstallTimeoutTask with type 1 calls
                // initExternalSdks().
                if (p.testMode && p.googlePlaySource.started && !p.googlePlaySource.isReady()) {
                    TrackerLog.log("at_externalSdks_scheduledRequest", null);
                    DebugLog.debug(TAG, "scheduleExternalSdkRequest");
                    new Handler(android.os.Looper.getMainLooper()).postDelayed(new InstallTimeoutTask(p, 1), TimeUnit.HOURS.toMillis(1));
                }
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads that both saw null from each creating one.
     */
    public static ZenriLix getInstance() {
        if (instance == null) {
            synchronized (ZenriLix.class) {
                if (instance == null) {
                    instance = new ZenriLix();
                }
            }
        }
        return instance;
    }

    /**
     * Acts only on a test device. The deadline is now plus the given hours plus 10 s; for example,
     * hours 2 gives now + 7,210,000 ms. It is stored under tenjin_deadline_time before
     * initTenjin() checks it.
     */
    public final void scheduleTenjin(int hours, boolean isTestDevice) {
        if (!isTestDevice) {
            return;
        }
        long now = System.currentTimeMillis();
        this.tenjinDeadlineTime = now + TimeUnit.HOURS.toMillis(hours) + 10000;
        this.prefs.edit().putLong("tenjin_deadline_time", this.tenjinDeadlineTime).apply();
        initTenjin();
    }

    /**
     * org.json drops a key that is put with a null value, so install_guid is absent until a guid
     * is known.
     */
    public final JSONObject buildInstallJson() throws JSONException {
        return new JSONObject().put("install_guid", this.installGuid).put("app", this.appSource.toJson()).put("device", this.deviceSource.toJson()).put("google_play", this.googlePlaySource.toJson());
    }

    /**
     * Resets the round counters first, so this round's responses are counted from 0. appSource
     * starts with no callback and is not counted, which is why requestAmount is 2.
     */
    public final void initExternalSdks() {
        DebugLog.debug(TAG, "initExternalSdk");
        this.requestAmount = 2;
        this.responseAmount = 0;
        this.hasNewData = false;
        final TrackerCallback trackerListener = new TrackerCallback() {
            public final void onReady() {
                ZenriLix.onInitFinished(ZenriLix.this, true);
            }

            public final void onFailed() {
                ZenriLix.onInitFinished(ZenriLix.this, false);
            }

            public final void onSkipped() {
                ZenriLix.onInitFinished(ZenriLix.this, false);
            }

            public final void onError() {
                ZenriLix.onInitFinished(ZenriLix.this, false);
            }
        };
        this.appSource.start2(true, null);
        this.deviceSource.start2(this.testMode, trackerListener);
        // The Google Play result is also forwarded to the public listener
        this.googlePlaySource.start2(this.testMode, new TrackerCallback() {
            public final void onReady() {
                trackerListener.onReady();
                Listener listener2 = ZenriLix.this.listener;
                if (listener2 != null) {
                    listener2.onReady();
                }
            }

            public final void onFailed() {
                trackerListener.onFailed();
                Listener listener2 = ZenriLix.this.listener;
                if (listener2 != null) {
                    listener2.onFailed();
                }
            }

            // Skipped and error results reach only the counted callback, not the public listener.
            public final void onSkipped() {
                trackerListener.onSkipped();
            }

            public final void onError() {
                trackerListener.onError();
            }
        });
    }

    /**
     * Runs only while a key is set and tenjin is still null, and does nothing once the current
     * time is past tenjinDeadlineTime.
     */
    public final void initTenjin() {
        if (this.tenjinKey != null && this.tenjin == null) {
            if (System.currentTimeMillis() > this.tenjinDeadlineTime) {
                return;
            }
            TrackerLog.log("at_tenjin_initialized", null);
            Application application2 = this.application;
            String tenjinKey2 = this.tenjinKey;
            TenjinClient tenjinClient = null;
            if (application2 != null && tenjinKey2 != null) {
                // TenjinClient.instance is created once and reused, but its starter and callback
                // are replaced each time this block runs.
                if (TenjinClient.instance == null) {
                    TenjinClient.instance = new TenjinClient(application2, tenjinKey2);
                }
                TenjinClient tenjinClient2 = TenjinClient.instance;
                Context context = tenjinClient2.context;
                tenjinClient2.starter = new TenjinStarter(context, new PreferenceStorage(context));
                tenjinClient2.starter.registry = new TenjinCallback(tenjinClient2);
                TenjinInit tenjinInit = new TenjinInit(tenjinClient2);
                // Lazily start the shared background thread and run the init task on it
                if (ArrayUtils.backgroundThread == null) {
                    BackgroundThread thread = new BackgroundThread();
                    thread.start();
                    ArrayUtils.backgroundThread = thread;
                }
                BackgroundThread backgroundThread = ArrayUtils.backgroundThread;
                // The handler is built lazily on the background thread's looper, so tenjinInit
                // runs on that thread rather than on the caller's.
                if (backgroundThread.handler == null) {
                    backgroundThread.handler = new Handler(backgroundThread.getLooper());
                }
                backgroundThread.handler.post(tenjinInit);
                tenjinClient = TenjinClient.instance;
            }
            this.tenjin = tenjinClient;
            // getClass() serves as a null check: if application is null, tenjin stays null and
            // this line throws NullPointerException before start().
            this.tenjin.getClass();
            TenjinClient.initState = 2;
            this.tenjin.start();
        }
    }

    /**
     * With isLast, which onInitFinished passes when a round completes, every pending delayHandler
     * post is cleared. If a send is already in flight, the send is deferred by 10 s instead of
     * queuing a task. Without isLast, the call is dropped while a task is pending (what 0, as in
     * onInitFinished).
     */
    public final synchronized void scheduleInstallSend(boolean isLast) {
        if (isLast) {
            this.delayHandler.removeCallbacksAndMessages(null);
            if (this.installInFlight) {
                new Handler().postDelayed(new androidx.core.widget.a_2(this, 1), 10000);
                return;
            }
        } else if (this.delayHandler.hasMessages(0)) {
            return;
        }
        this.installRunnable = new InstallTask() {

            public final void run() {
                String str;
                // Checked again when the task runs, because the guid and send time may have
                // changed between queuing and running.
                if (ZenriLix.this.installGuid == null || ZenriLix.this.installSentTime == -1) {
                    try {
                        str = ZenriLix.this.buildInstallJson().toString();
                    } catch (JSONException e) {
                        DebugLog.error(ZenriLix.TAG, e.getMessage());
                        str = null;
                    }
                    DebugLog.debug(ZenriLix.TAG, "Trying to send install and got installGuid");
                    // Set before the thread starts, so scheduleInstallSend and InstallTimeoutTask
                    // see the send as in flight at once.
                    ZenriLix.this.installInFlight = true;
                    TrackerConfig trackerConfig = ZenriLix.this.config;
                    String deviceId = ZenriLix.this.deviceSource.deviceId;
                    androidx.activity.result.b_2 callback = new androidx.activity.result.b_2(this, 4);
                    TrackerLog.log("at_install_request", null);
                    // The dispatch runs on a fresh thread, not on delayHandler's thread, and its
                    // outcome comes back through callback.
                    new Thread(new InstallDispatchRunnable(trackerConfig, str, deviceId, callback, 0)).start();
                }
            }
        };
        this.delayHandler.post(this.installRunnable);
    }

    /**
     * One install send. The install response callback reads its tracker, start time and retry
     * delay to retry it with backoff.
     */
    public abstract class InstallTask implements Runnable {
        public final ZenriLix outer = ZenriLix.this;

        /**
         * Fixed when scheduleInstallSend builds the task object, not when run() starts.
         */
        public final long startTime = System.currentTimeMillis();

        /**
         * Starting retry delay in ms, that is 5 s.
         */
        public long retryDelay = 5000;
    }

    /**
     * Writes seven fields in one batch; apply() updates the in-memory preferences at once and
     * writes to disk asynchronously.
     */
    public final void saveState() {
        this.prefs.edit().putLong("sdkFirstInitTime", this.sdkFirstInitTime).putLong("installSentTime", this.installSentTime).putString("installGuid", this.installGuid).putInt("sourceId", this.sourceId).putInt("campaignId", this.campaignId).putString("segment", this.segment).putString("audience", this.audience).apply();
    }

}
