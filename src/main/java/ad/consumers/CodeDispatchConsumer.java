/*
 * Bundles many one-argument callbacks of the ad SDK into a single Consumer class, where the code
 * fixed at construction selects which cast and call accept applies to its argument. Callers must
 * pair each code with an argument of the matching type, or the cast throws ClassCastException when
 * accept runs. The code is the only state kept, so one instance can be reused for many arguments.
 */
package ad.consumers;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

// Applies one of several single-argument actions, chosen by actionCode.
public final class CodeDispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept; negative values and values above 28 all reach the default
     * branch.
     */
    public final int actionCode;

    public CodeDispatchConsumer(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        BrowserModel browserModel;
        // Each case casts obj to the type that branch expects, and the cases that call a method on
        // obj throw NullPointerException for a null argument.
        switch (this.actionCode) {
            case 0:
                ((BannerViewLoader) obj).destroy();
                return;
            case 1:
                ((AdPresenter) obj).release();
                return;
            case 2:
                SmaatoSdkBrowserActivity.i((ProgressBar) obj);
                return;
            case 3:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) obj);
                return;
            // Codes 4 to 6 take the same browser type and reach its model through field b.
            case 4:
                ((com.smaato.sdk.core.browser.a_2) obj).b.d.startSync();
                return;
            case 5:
                browserModel = ((com.smaato.sdk.core.browser.a_2) obj).b;
                browserModel.d.stopSync();
                browserModel.d.forceCookieSync();
                return;
            case 6:
                com.smaato.sdk.core.browser.a_2 browser = (com.smaato.sdk.core.browser.a_2) obj;
                // Does nothing unless field f is set, since the branch ends by calling
                // closeBrowser on it.
                if (browser.f != null) {
                    browserModel = browser.b;
                    // A missing url is only logged as an internal error; the null check below then
                    // skips the handoff and leaves the browser open.
                    if (browserModel.g == null) {
                        browserModel.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    String url = browserModel.g;
                    if (url != null) {
                        // The current url is handed off before the browser is closed.
                        browser.d.handleUrlOnBackGround(url, null, null);
                        browser.f.closeBrowser();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Codes 7, 11, 12, 13, 19 and 26 each pass a DiRegistry to the static routine of a
                // different module.
                CoreLightModuleInterface.n((DiRegistry) obj);
                return;
            case 8:
                ((ProcessLifecycleOwner.Listener) obj).onFirstActivityStarted();
                return;
            // Codes 9 and 10 both just run the argument as a Runnable.
            case 9:
                ((Runnable) obj).run();
                return;
            case 10:
                ((Runnable) obj).run();
                return;
            case 11:
                DiLocationAware.d((DiRegistry) obj);
                return;
            case 12:
                OMViewabilityPlugin.c((DiRegistry) obj);
                return;
            case 13:
                DiResourceLoaderLayer.a((DiRegistry) obj);
                return;
            case 14:
                ((Timer.Listener) obj).onTimePassed();
                return;
            case 15:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 16:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 17:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 18:
                ((ViewabilityTracker) obj).trackImpression();
                return;
            case 19:
                DiRewardedAds.c((DiRegistry) obj);
                return;
            case 20:
                ((RewardedAdPresenter) obj).onCloseClicked();
                return;
            case 21:
                ((BannerAdPresenter.Listener) obj).onAdClosed();
                return;
            case 22:
                ((BannerAdPresenter.Listener) obj).onAdResized();
                return;
            case 23:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 24:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 25:
                ((RichMediaAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 26:
                RichMediaLightModuleInterface.n((DiRegistry) obj);
                return;
            case 27:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 28:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            // Codes 0 to 28 are handled above; every other value runs this MraidInteractor routine
            // with the callback.
            default:
                MraidInteractor.H((MraidInteractor.Callback) obj);
                return;
        }
    }
}
