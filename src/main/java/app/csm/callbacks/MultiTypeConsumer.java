/*
 * One Consumer class serves thirty unrelated callbacks across the banner, core, in-app bidding,
 * image, interstitial, native, rewarded and rich-media code, chosen by the kind set at
 * construction. The captured target is cast to whatever that branch needs and is usually passed,
 * with the accepted argument, to a static helper. A few branches instead call a listener method
 * directly. Every branch casts without checking, so callers must keep target, kind and argument
 * types in agreement or a ClassCastException follows.
 */
package app.csm.callbacks;

import android.os.Handler;
import android.widget.TextView;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.concurrent.atomic.AtomicReference;

public final class MultiTypeConsumer implements Consumer {
    /**
     * Selects the branch in accept; nothing checks it against the runtime type of target or of the
     * accepted object.
     */
    public final int kind;
    /**
     * Its type depends on kind: a presenter, inner listener, interval, String, Boolean,
     * AtomicReference, DiRegistry or MRAID value, among others.
     */
    public final Object target;

    public MultiTypeConsumer(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.i((BannerCsmAdPresenterImpl) this.target, (CsmAdContentView) obj);
                return;
            case 1:
                // Target here is the banner presenter's inner a listener; the presenter held in
                // its this$0 field is what the CSM listener receives as loaded.
                BannerCsmAdPresenterImpl$a networkEventListener = (BannerCsmAdPresenterImpl$a) this.target;
                ((CsmAdPresenter.Listener) obj).onAdLoaded(networkEventListener.this$0);
                return;
            case 2:
                BannerView.e((BannerView) this.target, (BannerView.EventListener) obj);
                return;
            case 3:
                // The roles are reversed from most branches: the captured target is the reload
                // interval and the accepted object is the loader.
                BannerView.h((AutoReloadInterval) this.target, (BannerViewLoader) obj);
                return;
            case 4:
                // The captured text and the accepted TextView are passed to j in view, then text,
                // order.
                String text = (String) this.target;
                SmaatoSdkBrowserActivity.j((TextView) obj, text);
                return;
            case 5:
                ActivityLifecycle.d((ActivityLifecycle) this.target, (Lifecycle.Observer) obj);
                return;
            case 6:
                LifecycleAdapter.a((LifecycleAdapter) this.target, (Lifecycle.Observer) obj);
                return;
            case 7:
                ProcessLifecycleOwner.c((ProcessLifecycleOwner) this.target, (Handler) obj);
                return;
            case 8:
                // Target is the registry and the argument the viewability plugin; case 15 reverses
                // this, with the registry as argument.
                DiOMLayer.b((DiRegistry) this.target, (ViewabilityPlugin) obj);
                return;
            case 9:
                // The captured AtomicReference and the accepted String reach the in-app bidding
                // helper a together.
                SmaatoSdkInAppBidding.a((AtomicReference) this.target, (String) obj);
                return;
            case 10:
                ((BannerAdPresenter.Listener) obj).onTTLExpired((com.smaato.sdk.image.ad.a_2) this.target);
                return;
            case 11:
                ImageAdInteractor.f((ImageAdInteractor) this.target, (Exception) obj);
                return;
            case 12:
                ((InterstitialAdPresenter.Listener) obj).onClose((com.smaato.sdk.image.ad.c_2) this.target);
                return;
            case 13:
                InterstitialCsmAdPresenterImpl.c((InterstitialCsmAdPresenterImpl) this.target, (CsmAdPresenter.Listener) obj);
                return;
            case 14:
                // Same shape as case 1: the interstitial presenter held in the inner listener's
                // this$0 field is reported as opened.
                InterstitialCsmAdPresenterImpl$a interstitialEventListener = (InterstitialCsmAdPresenterImpl$a) this.target;
                ((InterstitialCsmAdPresenter.Listener) obj).onAdOpened(interstitialEventListener.this$0);
                return;
            case 15:
                InterstitialCsmModuleInterface.a((InterstitialCsmModuleInterface) this.target, (DiRegistry) obj);
                return;
            case 16:
                NativeAdRendererImpl.c((NativeAdRendererImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 17:
                NativeAdViewModel.c((NativeAdViewModel) this.target, (NativeAdResponse) obj);
                return;
            case 18:
                RewardedCsmAdPresenterImpl.g((RewardedCsmAdPresenterImpl) this.target, (RewardedCsmAdPresenter.Listener) obj);
                return;
            case 19:
                ((InterstitialAdPresenter.Listener) obj).onClose((com.smaato.sdk.richmedia.ad.b_2) this.target);
                return;
            case 20:
                ((InterstitialAdPresenter.Listener) obj).onAdUnload(((com.smaato.sdk.richmedia.ad.b_2.d) this.target).this$0);
                return;
            case 21:
                RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) this.target;
                Exception exception = (Exception) obj;
                // Sends the ad's SOMA API context, its click-tracking URLs and the error to
                // handleAdQualityViolationIfRequired on the interactor's f; the cast assumes the
                // interactor holds a RichMediaAdObject.
                richMediaAdInteractor.f.handleAdQualityViolationIfRequired(richMediaAdInteractor.getAdObject().getSomaApiContext(), ((RichMediaAdObject) richMediaAdInteractor.getAdObject()).getClickTrackingUrls(), exception);
                return;
            case 22:
                RepeatableActionScheduler$a scheduledAction = (RepeatableActionScheduler$a) this.target;
                Runnable runnable = (Runnable) obj;
                // The action runs before the next run is scheduled, so if the runnable throws,
                // schedule is skipped for that round.
                runnable.run();
                scheduledAction.this$0.schedule();
                return;
            case 23:
                // Cases 23 to 27 share one shape: a captured MRAID value (volume, location,
                // Boolean, exposure or orientation) and the accepted callback go to a static
                // MraidInteractor helper.
                MraidInteractor.E((MraidAudioVolumeLevel) this.target, (MraidInteractor.Callback) obj);
                return;
            case 24:
                MraidInteractor.D((MraidLocationProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 25:
                MraidInteractor.b((Boolean) this.target, (MraidInteractor.Callback) obj);
                return;
            case 26:
                MraidInteractor.w((MraidExposureProperties) this.target, (MraidInteractor.Callback) obj);
                return;
            case 27:
                MraidInteractor.c((MraidAppOrientation) this.target, (MraidInteractor.Callback) obj);
                return;
            case 28:
                ((MraidInteractor) this.target).handleAddEventListener((String) obj);
                return;
            default:
                // Reached for any kind outside 0 to 28, negative values included.
                MraidPresenterImpl.j((MraidPresenterImpl) this.target, (Whatever) obj);
                return;
        }
    }
}
