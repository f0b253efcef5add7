/*
 * Holds a target and an integer kind, and on accept runs the one callback that kind selects. The
 * branches cover ad listener notifications, banner loading, lifecycle observer helpers, DiRegistry
 * registration, MRAID presenter and resize steps, and VAST builder setters. Each branch casts
 * target and the accepted argument to its own types, so the kind chosen at construction fixes
 * which types the later argument must have. Because the fields are final, an instance dispatches
 * the same way for its whole life.
 */
package app.csm.callbacks;

import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.image.ad.c_2$a;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Extension;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import interstitial.InterstitialActivityEvent;

/** Runs one of several single-argument callbacks against {@code target}, chosen by {@code kind}. */
public final class ListenerConsumer implements Consumer {
	/**
	 * Chooses the branch in accept. Cases 0 to 28 are explicit, and every other value reaches the
	 * Extension.Builder default.
	 */
	public final int kind;
	/**
	 * Captured object for the chosen branch. It may be a presenter, an ad, a lifecycle, a map, an
	 * AtomicReference or a builder, depending on kind.
	 */
	public final Object target;
	/**
	 * Stores the pair without validation; a wrong combination throws ClassCastException only
	 * inside accept.
	 */
	public ListenerConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(Object arg) {
		// Each branch returns at once, so a single call triggers one action only.
		switch(kind) {
			case 0: {
				BannerCsmAdPresenterImpl$a _this = ((BannerCsmAdPresenterImpl$a) target);
				AdPresenter.Listener listener = (AdPresenter.Listener) arg;
				// Tells the listener that the presenter in target's this$0 field has passed its
				// time to live.
				listener.onTTLExpired(_this.this$0);
			}
			return;
			// Kinds 1 and 2 pair a BannerViewLoader with a BannerViewLoader.d but swap their
			// roles. Kind 1 captures the d and receives the loader, while kind 2 captures the
			// loader and calls loadAd with the d it receives.
			case 1:BannerView.l((BannerViewLoader.d) target, (BannerViewLoader) arg);return;
			case 2:((BannerViewLoader) target).loadAd((BannerViewLoader.d) arg);return;
			case 3:SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) target, (com.smaato.sdk.core.browser.a_2) arg);return;
			// The captured Map is target and the String arrives as the argument, but the helper
			// takes the String first and the map second.
			case 4: {Map map = (Map) target; CsmAdPresenterBuilderImpl.a((String) arg, map);}return;
			case 5:AdPresenterModuleInterfaceUtils.a((AdPresenterModuleInterface) target, (DiRegistry) arg);return;
			// Kinds 6, 7 and 8 hand the incoming Lifecycle.Observer, with the captured lifecycle
			// object, to each lifecycle class's own static helper.
			case 6:ActivityLifecycle.c((ActivityLifecycle) target, (Lifecycle.Observer) arg);return;
			case 7:LifecycleAdapter.f((LifecycleAdapter) target, (Lifecycle.Observer) arg);return;
			case 8:ViewLifecycle.b((ViewLifecycle) target, (Lifecycle.Observer) arg);return;
			// The captured AtomicReference and the incoming InAppBiddingException are passed on
			// together.
			case 9:SmaatoSdkInAppBidding.b((AtomicReference) target, (InAppBiddingException) arg);return;
			case 10: {
				com.smaato.sdk.image.ad.a_2 ad = (com.smaato.sdk.image.ad.a_2) target;
				BannerAdPresenter.Listener listener = (BannerAdPresenter.Listener) arg;
				// Kind 10 reports an impression and kind 19 a click, each naming the captured ad
				// as the source.
				listener.onAdImpressed(ad);
			}
			return;
			case 11: {c_2$a _this = (c_2$a) target;
			VisibilityTracker tracker = (VisibilityTracker) arg;
			// Sets this$0.f to null before destroying the VisibilityTracker passed in.
			_this.this$0.f.set(null);
			tracker.destroy();}
			return;
			// Here target must be a View, and the click listener arrives as the argument.
			case 12:StaticImageAdContentView.a((View) target, (View.OnClickListener) arg);return;
			case 13:InterstitialAdActivity.a((InterstitialAdActivity) target, (InterstitialActivityEvent) arg);return;
			case 14: {
				EventListener listener_interAd = (EventListener) arg;
				InterstitialAd interAd = (InterstitialAd) target;
				// Notifies the event listener that the captured interstitial ad has closed.
				listener_interAd.onAdClosed(interAd);
			}
			return;
			case 15:InterstitialCsmAdPresenterImpl.d((InterstitialCsmAdPresenterImpl) target, (InterstitialCsmAdPresenter.Listener) arg);return;
			case 16: {
				InterstitialCsmAdPresenterImpl$a _this = ((InterstitialCsmAdPresenterImpl$a) target);
				CsmAdPresenter.Listener listener_act = (CsmAdPresenter.Listener) arg;
				// Reports a load failure for the presenter in this$0, mirroring kind 0 but for the
				// interstitial CSM presenter.
				listener_act.onAdFailedToLoad(_this.this$0);
			}
			return;
			case 17:NativeAdRendererImpl.b((NativeAdRendererImpl) target, (RichMediaAdContentView) arg);return;
			case 18:NativeAdViewModel.a((NativeAdViewModel) target, (Throwable) arg);return;
			case 19: {
				// The argument must be an InterstitialAdPresenter.Listener for this cast to
				// succeed, although only the AdPresenter.Listener method onAdClicked is called.
				AdPresenter.Listener listener_nAdViewModel = (InterstitialAdPresenter.Listener) arg;
				com.smaato.sdk.richmedia.ad.b_2 ad = (com.smaato.sdk.richmedia.ad.b_2) target;
				listener_nAdViewModel.onAdClicked(ad);
			}
			return;
			case 20:RichMediaLightModuleInterface.a((RichMediaLightModuleInterface) target, (DiRegistry) arg);return;
			case 21:MraidJsProperties.d((MraidException) target, (ErrorListener) arg);return;
			case 22:MraidInteractor.z((MraidStateMachineFactory.State) target, (MraidInteractor.Callback) arg);return;
			case 23:MraidInteractor.f((MraidOrientationProperties) target, (MraidInteractor.Callback) arg);return;
			case 24:MraidPresenterImpl.e((MraidPresenterImpl) target, (RichMediaAdContentView) arg);return;
			case 25: {
				MraidPresenterImpl$a _this = (MraidPresenterImpl$a) target;
				RichMediaAdContentView contentView = (RichMediaAdContentView) arg;
				// Restores the original orientation, using the Context of the content view that
				// arrives as the argument.
				_this.this$0.orientationManager.restoreOriginalOrientation(contentView.getContext());
			}
			return;
			case 26: {
				ResizeManager _this = (ResizeManager) target;
				ResizeManager.Listener listener_rManager = (ResizeManager.Listener) arg;
				// Passes the close button, taken from target's field d, to the listener's
				// onResized.
				listener_rManager.onResized(_this.d.getCloseButton());
			}
			return;
			// Kinds 27, 28 and the default write one value into a VAST model builder held as
			// target.
			case 27:((Category.Builder) target).setAuthority((String) arg);return;
			case 28:((CompanionAds.Builder) target).setRequired((CompanionAds.Required) arg);return;
			// Every kind outside 0 to 28 reaches this line, so target must then be an
			// Extension.Builder and arg a String.
			default:((Extension.Builder) target).setType((String) arg);return;
		}
	}
}
