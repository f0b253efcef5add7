/*
 * Holds a target object and a code, and when accept runs it combines that target with the accepted
 * argument in the branch the code selects. Target and argument types differ per code, so the
 * creator must supply matching pairs or the casts throw ClassCastException. Some branches call a
 * static routine with both values, and some invoke a listener method with the target as payload.
 * Some targets are inner-class objects that are unwrapped through this$0 to reach their enclosing
 * object.
 */
package ad.consumers;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.ub.UbErrorReporting;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl$a;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.b_2$a;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.AdParameters;

// Applies one of several actions combining the target with the accepted argument, chosen by actionCode.
public final class ObjectActionConsumer implements Consumer {
    public final int actionCode;
    /**
     * Never reassigned after construction; its expected type depends entirely on actionCode, for
     * example a BannerView for code 0 and an AdParameters.Builder for the default branch.
     */
    public final Object target;

    public ObjectActionConsumer(Object target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionCode) {
            case 0:
                // Codes 0 to 2 belong to the banner flow: the banner view with a listener, the
                // loader with a presenter, and a CSM banner presenter with the banner view.
                BannerView.d((BannerView) this.target, (BannerView.EventListener) obj);
                return;
            case 1:
                BannerViewLoader.o((BannerViewLoader) this.target, (AdPresenter) obj);
                return;
            case 2:
                BannerViewLoader.w((BannerCsmAdPresenter) this.target, (BannerView) obj);
                return;
            case 3:
                AdRequestMapper.b((ApiAdRequest.Builder) this.target, (KeyValuePairs) obj);
                return;
            case 4:
                // Reaches the enclosing browser through this$0 and hands its field f to
                // Objects.onNotNull, together with a DispatchConsumer carrying code 2, this
                // callback and the intent.
                a_2$a browserCallback = (a_2$a) this.target;
                Intent intent = (Intent) obj;
                Objects.onNotNull(browserCallback.this$0.f, new DispatchConsumer(2, browserCallback, intent));
                return;
            case 5:
                ((CsmAdPresenterBuilder.PassbackUrlRequestListener) obj).onCallPassbackUrl(((CsmAdObject) this.target).getPassback());
                return;
            case 6:
                // Codes 6 to 8 tie lifecycle objects to an observer or a Handler through static
                // routines.
                AndroidXLifecycle.d((AndroidXLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 7:
                ProcessLifecycleOwner.b((ProcessLifecycleOwner) this.target, (Handler) obj);
                return;
            case 8:
                ViewLifecycle.a((ViewLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 9:
                // Codes 9, 16, 22 and 28 each give a module object and a DiRegistry to that
                // module's static routine.
                ImageModuleInterface.k((ImageModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 10:
                ((EventListener) obj).onAdFailedToLoad((InterstitialRequestError) this.target);
                return;
            case 11:
                InterstitialCsmAdPresenterImpl$a interstitialListener = (InterstitialCsmAdPresenterImpl$a) this.target;
                ((InterstitialCsmAdPresenter.Listener) obj).onAdClosed(interstitialListener.this$0);
                return;
            case 12:
                UBRemoteSource.a((UbErrorReporting.Param) this.target, (UbErrorReporting) obj);
                return;
            case 13:
                NativeAdViewModel$a viewModelObserver = (NativeAdViewModel$a) this.target;
                NativeAdRenderer renderer = (NativeAdRenderer) obj;
                // The view model's renderer reference is cleared before the renderer tears down
                // its view.
                viewModelObserver.this$0.nativeAdRendererRef.clear();
                renderer.onDestroyView();
                return;
            case 14:
                RewardedCsmAdPresenterImpl.h((RewardedCsmAdPresenterImpl) this.target, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 15:
                RewardedCsmAdPresenterImpl$a rewardedListener = (RewardedCsmAdPresenterImpl$a) this.target;
                ((RewardedCsmAdPresenter.Listener) obj).onTTLExpired(rewardedListener.this$0);
                return;
            case 16:
                RewardedCsmModuleInterface.f((RewardedCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 17:
                com.smaato.sdk.richmedia.ad.a_2.a((com.smaato.sdk.richmedia.ad.a_2) this.target, (RichMediaVisibilityTracker) obj);
                return;
            case 18:
                com.smaato.sdk.richmedia.ad.a_2.c_2 bannerCallback = (com.smaato.sdk.richmedia.ad.a_2.c_2) this.target;
                ((BannerAdPresenter.Listener) obj).onAdExpanded(bannerCallback.this$0);
                return;
            case 19:
                com.smaato.sdk.richmedia.ad.b_2 interstitialPresenter = (com.smaato.sdk.richmedia.ad.b_2) this.target;
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) obj;
                listener.onOpen(interstitialPresenter);
                return;
            case 20:
                b_2$a attachListener = (b_2$a) this.target;
                RichMediaVisibilityTracker tracker = (RichMediaVisibilityTracker) obj;
                // Field d of the enclosing presenter is set to null before the tracker is
                // destroyed.
                attachListener.this$0.d.set(null);
                tracker.destroy();
                return;
            case 21:
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) this.target;
                Exception exception = (Exception) obj;
                // Takes the API context and the click tracking urls from the interactor's ad
                // object, casting it to RichMediaAdObject for the urls, and passes both with the
                // exception to field f.
                interactor.f.handleAdQualityViolationIfRequired(interactor.getAdObject().getSomaApiContext(),
                        ((RichMediaAdObject) interactor.getAdObject()).getClickTrackingUrls(), exception);
                return;
            case 22:
                RichMediaModuleInterface.b((RichMediaModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 23:
                // Codes 23 to 25 call MraidJsProperties or MraidInteractor routines with the
                // target first and the listener or callback second.
                MraidJsProperties.c((MraidException) this.target, (ErrorListener) obj);
                return;
            case 24:
                MraidInteractor.x((MraidInteractor) this.target, (MraidInteractor.Callback) obj);
                return;
            case 25:
                MraidInteractor.C((Rect) this.target, (MraidInteractor.Callback) obj);
                return;
            case 26:
                RichMediaHtmlUtils.a((StringBuilder) this.target, (String) obj);
                return;
            case 27:
                RichMediaAdContentView.h((RichMediaAdContentView) this.target, (ResizeManager) obj);
                return;
            case 28:
                VideoModuleInterface.V((VideoModuleInterface) this.target, (DiRegistry) obj);
                return;
            default:
                ((AdParameters.Builder) this.target).setXmlEncoded((Boolean) obj);
                return;
        }
    }
}
