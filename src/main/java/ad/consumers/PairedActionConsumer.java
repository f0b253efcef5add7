/*
 * Holds a code and two fixed values, first and second, and on accept applies them together with
 * the accepted argument in the branch the code selects. Most branches forward all three to a
 * static routine or a listener method. The types of first, second and the argument must match the
 * chosen code, or the casts throw ClassCastException.
 */
package ad.consumers;

import actions.UiActionRunnable;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import rewardedads.RewardedAdNotifier;

// Applies one of several two-value actions to the accepted argument, chosen by actionCode.
public final class PairedActionConsumer implements Consumer {
    public final int actionCode;
    /**
     * Its type varies by code, from a BannerView for code 0 to a String for the default branch.
     */
    public final Object first;
    public final Object second;

    public PairedActionConsumer(int actionCode, Object first, Object second) {
        this.actionCode = actionCode;
        this.first = first;
        this.second = second;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionCode) {
            case 0:
                // Codes 0, 2, 4, 6, 7 and 9 and the default branch forward first, second and the
                // argument to a static routine in that order.
                BannerView.g((BannerView) this.first, (BannerError) this.second, (BannerView.EventListener) obj);
                return;
            case 1:
                // First is an inner browser callback whose enclosing browser, reached through
                // this$0, supplies the logger and the model; second is the url to load.
                a_2$a browserCallback = (a_2$a) this.first;
                String url = (String) this.second;
                BrowserView browserView = (BrowserView) obj;
                browserCallback.this$0.a.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
                BrowserModel browserModel = browserCallback.this$0.b;
                // The null check runs before the url is stored, so a null url throws without
                // changing the model's field g.
                Objects.requireNonNull(url, "Parameter url cannot be null for BrowserModel::load");
                // Field g is set before loading; it is the value that code 6 of
                // CodeDispatchConsumer later reads, logging an error when it is missing.
                browserModel.g = url;
                Objects.requireNonNull(browserModel.e).loadUrl(url);
                return;
            case 2:
                OMVideoViewabilityTracker.a((OMVideoViewabilityTracker) this.first, (VideoProps) this.second, (MediaEvents) obj);
                return;
            case 3:
                ((EventListener) obj).onAdError((InterstitialAd) this.first, (InterstitialError) this.second);
                return;
            case 4:
                InterstitialCsmModuleInterface.d((InterstitialCsmModuleInterface) this.first, (AdPresenterNameShaper) this.second, (DiRegistry) obj);
                return;
            case 5:
                RewardedAdNotifier notifier = (RewardedAdNotifier) this.first;
                AdPresenter adPresenter = (AdPresenter) this.second;
                com.smaato.sdk.rewarded.EventListener listener = (com.smaato.sdk.rewarded.EventListener) obj;
                // The notification is built as a UiActionRunnable with code 10, the notifier, the
                // listener and the presenter, and is handed to Threads.runOnUi.
                Threads.runOnUi(new UiActionRunnable(notifier, listener, 10, adPresenter));
                return;
            case 6:
                DiRichMediaAdLayer.d((AdPresenterNameShaper) this.first, (String) this.second, (DiRegistry) obj);
                return;
            case 7:
                RichMediaAdContentView.d((RichMediaAdContentView) this.first, (RichMediaAdContentView.Callback) this.second, (Whatever) obj);
                return;
            case 8:
                RichMediaWebView$b webViewClientCallback = (RichMediaWebView$b) this.first;
                String mraidUrl = (String) this.second;
                ((RichMediaWebView.Callback) obj).handleMraidUrl(mraidUrl, webViewClientCallback.this$0.clicked);
                return;
            case 9:
                VideoModuleInterface.Y((VideoModuleInterface) this.first, (AdPresenterNameShaper) this.second, (DiRegistry) obj);
                return;
            default:
                // Any code outside 0 to 9 lands here, passing both strings and the consumer
                // argument to a static parser routine.
                RegistryXmlParser.d((String) this.first, (String) this.second, (Consumer) obj);
                return;
        }
    }
}
