/*
 * A stateless Consumer whose kind picks one action to perform on the accepted object itself, with
 * no captured target. Branches release presenters, fire click, impression and visibility
 * callbacks, pass a DiRegistry to module helpers, run runnables, reload through a browser object
 * or drive MRAID callback steps. Kind 7 and any kind outside 0 to 28 feed Whatever.INSTANCE to the
 * accepted Consumer.
 */
package app.csm.callbacks;

import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ReleaseConsumer implements Consumer {
    /**
     * The only state; because no target is stored, one instance per kind can be applied to any
     * number of objects.
     */
    public final int kind;

    public ReleaseConsumer(int kind) {
        this.kind = kind;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((SMABannerNetworkEvent) obj).onDestroy();
                return;
            case 1:
                // Kinds 1, 6, 11, 12, 14 and 22 each pass the accepted DiRegistry to a static
                // helper of a module class.
                BannerModuleInterface.n((DiRegistry) obj);
                return;
            case 2:
                ((BannerView) obj).onAdClicked();
                return;
            case 3:
                ((AdPresenter) obj).release();
                return;
            case 4:
                ((BannerView) obj).onAdImpression();
                return;
            case 5:
                AdLoader.e((AdLoader.d) obj);
                return;
            case 6:
                DiAdLayer.q((DiRegistry) obj);
                return;
            case 7:
            default:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 8:
                ((com.smaato.sdk.core.browser.a_2) obj).f = null;
                return;
            case 9:
                // requireNonNull throws before reload when b.e is null, so this kind must run only
                // once b.e has been set.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) obj).b.e).reload();
                return;
            case 10:
                ((CsmAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 11:
                DiDataCollectorLayer.h((DiRegistry) obj);
                return;
            case 12:
                DiAdRepository.a((DiRegistry) obj);
                return;
            case 13:
                ((VisibilityTrackerListener) obj).onVisibilityHappen();
                return;
            case 14:
                DiLeakProtection.a((DiRegistry) obj);
                return;
            case 15:
                ((Runnable) obj).run();
                return;
            case 16:
                ((InterstitialAdPresenter) obj).release();
                return;
            case 17:
                View button = (ImageButton) obj;
                // the static value is read but not used
                int ignoredValue = InterstitialAdActivity$a.d;
                // The only effect of this branch is making the accepted ImageButton visible.
                button.setVisibility(View.VISIBLE);
                return;
            case 18:
                ((RewardedAdPresenter) obj).release();
                return;
            case 19:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            case 20:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 21:
                ((com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener) obj).onVisibilityHappen();
                return;
            case 22:
                RichMediaLightModuleInterface.f((DiRegistry) obj);
                return;
            case 23:
                // Kinds 23 and 24 pass the callback to static MraidInteractor helpers k and o,
                // while 25 to 28 call the callback's own methods.
                MraidInteractor.k((MraidInteractor.Callback) obj);
                return;
            case 24:
                MraidInteractor.o((MraidInteractor.Callback) obj);
                return;
            case 25:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            case 26:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 27:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 28:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
        }
    }
}
