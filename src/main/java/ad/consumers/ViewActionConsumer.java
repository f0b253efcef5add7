/*
 * A Consumer that applies one fixed operation to whatever object it is handed. The integer given
 * at construction is its only state, so an instance holds no reference to the object it acts on
 * and can be reused for any number of values. The selector decides both the type the object is
 * cast to and what is done to it. The operations range from banner view notifications and browser
 * presenter navigation to dependency registrations in a DiRegistry, impression and viewability
 * callbacks, and hiding progress indicators.
 */
package ad.consumers;

import android.content.ClipData;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ViewActionConsumer implements Consumer {
    /**
     * Read on every accept call to pick the branch. Because it is fixed at construction, a
     * separate instance is needed for each operation.
     */
    public final int action;

    public ViewActionConsumer(int action) {
        this.action = action;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public void accept(Object obj) {
        // Selector 3 has no case, so it falls to the default branch and runs the object as a
        // Runnable. The same happens for negative values and every value above 28, while 18 and 27
        // run a Runnable explicitly.
        switch (this.action) {
            case 0:
                ((BannerView) obj).onTTLExpired();
                return;
            case 1:
                ((BannerView) obj).onAdLoaded();
                return;
            case 2:
                DiBrowserLayer.e((DiRegistry) obj);
                return;
            case 4:
                SmaatoSdkBrowserActivity.h((ProgressBar) obj);
                return;
            case 5:
                // The web view reached through pausePresenter.b.e is passed through requireNonNull
                // before onPause, so that reference must be set before this selector is used.
                com.smaato.sdk.core.browser.a_2 pausePresenter = (com.smaato.sdk.core.browser.a_2) obj;
                Objects.requireNonNull(pausePresenter.b.e).onPause();
                return;
            case 6:
                BrowserModel browserModel = ((com.smaato.sdk.core.browser.a_2) obj).b;
                // A null browserModel.g only produces an error log entry. Execution continues, and
                // the copy below still runs with that same value.
                if (browserModel.g == null) {
                    browserModel.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                ((com.smaato.sdk.core.browser.a_2) obj).e.setPrimaryClip(ClipData.newPlainText(null, browserModel.g));
                ((com.smaato.sdk.core.browser.a_2) obj).a.debug(LogDomain.BROWSER, "Link copied");
                return;
            case 7:
                com.smaato.sdk.core.browser.a_2 backPresenter = (com.smaato.sdk.core.browser.a_2) obj;
                // As in the pause case, the object at b.e must be non-null before goBack is called
                // on it.
                Objects.requireNonNull(backPresenter.b.e).goBack();
                return;
            case 8:
                DiConfiguration.a((DiRegistry) obj);
                return;
            case 9:
                ((CsmAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 10:
                DiDns.a((DiRegistry) obj);
                return;
            case 11:
                ((OneTimeAction.Listener) obj).doAction();
                return;
            case 12:
                FunctionUtils.a(obj);
                return;
            case 13:
                ((Timer.Listener) obj).onTimePassed();
                return;
            case 14:
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            case 15:
                DiWebViewLayer.b((DiRegistry) obj);
                return;
            case 16:
                IahbModuleInterface.b((DiRegistry) obj);
                return;
            case 17:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 18:
                ((Runnable) obj).run();
                return;
            // Has the same effect as case 17: both selectors hide the progress indicator of a
            // static image view.
            case 19:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 20:
                ((InterstitialAdPresenter) obj).onCloseClicked();
                return;
            case 21:
                ((SMAInterstitialNetworkEvent) obj).onDestroy();
                return;
            case 22:
                ((ViewabilityTracker) obj).trackLoaded();
                return;
            case 23:
                ((SMARewardedNetworkEvent) obj).onDestroy();
                return;
            case 24:
                ((SMARewardedNetworkEvent) obj).showAd();
                return;
            case 25:
                DiRewardedAdRepositoryLayer.a((DiRegistry) obj);
                return;
            case 26:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 27:
                ((Runnable) obj).run();
                return;
            case 28:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            // Reached by 3, by negative values and by every value above 28, so in those cases the
            // consumed object must be a Runnable.
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
