/*
 * One Consumer class serves many unrelated callbacks across the banner, core, rewarded, rich media
 * and video code. The constructor captures a selector plus two values, and accept combines them
 * with the consumed object. The selector alone decides how target, argument and the consumed
 * object are cast, so whoever creates an instance must pair the selector with matching types, or a
 * ClassCastException follows. Most branches forward all three values to a static helper of the
 * owning class; the browser redirect, error reporting, handler cancel and rewarded listener
 * branches do their work inline.
 */
package ad.consumers;

import android.content.Intent;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.ub.UbErrorReporting;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

import rewarded.RewardedAdEventNotifier;
import scheduling.DelayedTaskRunner;
import tasks.DispatchRunnable;

public final class DispatchConsumer implements Consumer {
    /**
     * Values 0 to 10 each have their own case; any other value falls to the VastEventTracker
     * branch.
     */
    public final int selector;
    /**
     * Its type depends on the selector: for example, a BannerViewLoader for 0, an
     * AdLoaderException for 3 or a DelayedTaskRunner for 4.
     */
    public final Object target;
    public final Object argument;

    public DispatchConsumer(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public void accept(Object obj) {
        switch (this.selector) {
            case 0:
                BannerViewLoader.F((BannerViewLoader) this.target, (AdPresenter) this.argument, (AdPresenter) obj);
                return;
            case 1:
                AdLoader.c((AdLoader) this.target, (Exception) this.argument, (AdLoader.Listener) obj);
                return;
            case 2:
                // The consumed object is the BrowserView that performs the redirect. The intent's
                // text is logged at debug level first, so the log records the target before
                // control passes to the external app.
                a_2$a callback = (a_2$a) this.target;
                Intent intent = (Intent) this.argument;
                BrowserView browserView = (BrowserView) obj;
                callback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                browserView.redirectToExternalApp(intent);
                return;
            // Here target is the failure and argument holds the report parameters. The consumed
            // UbErrorReporting receives only the failure's error type, not the exception itself.
            case 3:
                ((UbErrorReporting) obj).report(((AdLoaderException) this.target).getErrorType(), (UbErrorReporting.Param) this.argument);
                return;
            case 4:
                DelayedTaskRunner taskRunner = (DelayedTaskRunner) this.target;
                Handler handler = (Handler) this.argument;
                Runnable runnable = (Runnable) obj;
                // Removing the callback from the handler cancels the run if it has not started
                // yet. Clearing pendingTask afterwards records on the runner that nothing is
                // scheduled any longer.
                handler.removeCallbacks(runnable);
                taskRunner.pendingTask = null;
                return;
            case 5:
                StandardTimer.a((StandardTimer) this.target, (Handler) this.argument, (Runnable) obj);
                return;
            case 6:
                BaseWebViewClient.c((WebResourceRequest) this.target, (WebResourceResponse) this.argument, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 7:
                RewardedAdEventNotifier notifier = (RewardedAdEventNotifier) this.target;
                AdPresenter adPresenter = (AdPresenter) this.argument;
                EventListener eventListener = (EventListener) obj;
                // The listener is not called on the current thread. A DispatchRunnable carrying
                // the notifier, the listener, the constant 5 and the presenter is posted through
                // Threads.runOnUi, so the listener is reached from the UI thread.
                Threads.runOnUi(new DispatchRunnable(notifier, eventListener, 5, adPresenter));
                return;
            case 8:
                RewardedCsmModuleInterface.d((RewardedCsmModuleInterface) this.target, (AdPresenterNameShaper) this.argument, (DiRegistry) obj);
                return;
            case 9:
                RichMediaAdContentView.c((RichMediaAdContentView) this.target, (RichMediaAdContentView.Callback) this.argument, (Whatever) obj);
                return;
            case 10:
                VerificationParser.c((Verification.Builder) this.target, (List) this.argument, (ParseResult) obj);
                return;
            // Every selector above 10 or below 0 lands here, so an unexpected selector is treated
            // as a VastEventTracker call and is never silently ignored.
            default:
                VastEventTracker.a((VastEventTracker) this.target, (PlayerState) this.argument, (List) obj);
                return;
        }
    }
}
