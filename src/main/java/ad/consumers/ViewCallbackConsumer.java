/*
 * A Consumer that applies one fixed operation, chosen by the integer given at construction, to
 * each object it receives. The selector sets both the cast and the effect. Effects include banner
 * load and failure notifications, presenter release, browser navigation and closing, registrations
 * into a DiRegistry, impression and timer callbacks, and MRAID collapse and hide handling. The
 * class keeps no reference to the objects it acts on, so one instance can be applied repeatedly.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.remoteconfig.DiRemoteConfig;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ViewCallbackConsumer implements Consumer {
    public final int action;

    public ViewCallbackConsumer(int action) {
        this.action = action;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public void accept(Object obj) {
        // Selector 7 has no case of its own, so it reaches the default branch.
        switch (this.action) {
            // Has the same effect as selector 1 of ViewActionConsumer.
            case 0:
                ((BannerView) obj).onAdLoaded();
                return;
            case 1:
                BannerViewLoader.G((BannerView) obj);
                return;
            case 2:
                ((AdPresenter) obj).release();
                return;
            // Always reports the fixed AD_UNLOADED error, not the cause of any earlier failure.
            case 3:
                ((BannerView) obj).onAdFailedToLoad(BannerError.AD_UNLOADED);
                return;
            case 4:
                DiApiLayer.b((DiRegistry) obj);
                return;
            case 5:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                return;
            case 6:
                ((BrowserView) obj).closeBrowser();
                return;
            case 8:
                // The object at resumePresenter.b.e goes through requireNonNull before onResume,
                // so that reference must already be set.
                com.smaato.sdk.core.browser.a_2 resumePresenter = (com.smaato.sdk.core.browser.a_2) obj;
                Objects.requireNonNull(resumePresenter.b.e).onResume();
                return;
            case 9:
                // Like the resume case, this needs a non-null b.e before goForward is called.
                com.smaato.sdk.core.browser.a_2 forwardPresenter = (com.smaato.sdk.core.browser.a_2) obj;
                Objects.requireNonNull(forwardPresenter.b.e).goForward();
                return;
            case 10:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 11:
                DiNetworkLayer.g((DiRegistry) obj);
                return;
            case 12:
                DiRemoteConfig.a((DiRegistry) obj);
                return;
            case 13:
                ((ImpressionDetector.Callback) obj).onImpressionStateDetected();
                return;
            case 14:
                DiUnifiedBidding.b((DiRegistry) obj);
                return;
            case 15:
                ((Timer.Listener) obj).onTimePassed();
                return;
            case 16:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 17:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 18:
                ((InterstitialAdPresenter) obj).onError();
                return;
            case 19:
                ((SMAInterstitialNetworkEvent) obj).showAd();
                return;
            case 20:
                NativeModuleInterface.e((DiRegistry) obj);
                return;
            case 21:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 22:
                RewardedAdModuleInterface.c((DiRegistry) obj);
                return;
            // Cases 23, 24 and 25 all just run the consumed Runnable; they are distinct selector
            // values with identical effect.
            case 23:
                ((Runnable) obj).run();
                return;
            case 24:
                ((Runnable) obj).run();
                return;
            case 25:
                ((Runnable) obj).run();
                return;
            case 26:
                MraidJsMethods.g((BiConsumer) obj);
                return;
            case 27:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 28:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            // Reached by 7, by negative values and by every value above 28, so in those cases the
            // consumed object must be an MraidInteractor.Callback.
            default:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
        }
    }
}
