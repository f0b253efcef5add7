/*
 * Adapts one Consumer interface to many SDK callbacks. Each instance captures a target and an
 * integer kind, and accept switches on kind to notify a listener, register a module with a
 * DiRegistry, set a field on a VAST model builder, or pass target and argument to a static helper.
 * Both fields are final and set only in the constructor, so an instance runs the same branch on
 * every call. Callers must pair each kind with the target and argument types its branch casts to;
 * a wrong pairing throws ClassCastException only when accept runs.
 */
package app.csm.callbacks;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.Surface;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.injections.CoreModuleLoader;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.ub.UbErrorReporting;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.b_2$a;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import ad.consumers.PairedActionConsumer;

/** Runs one of several single-argument callbacks against {@code target}, chosen by {@code kind}. */
public final class ActionConsumer implements Consumer {
	/**
	 * Selects the branch in accept. Values 0 through 28 have their own cases, and any other value,
	 * negatives included, runs the default VideoPlayerView branch.
	 */
	public final int kind;
	/**
	 * Object the chosen branch casts and acts on. Its required type depends on kind: a
	 * BannerCsmModuleInterface for kind 1, for example, or a Category.Builder for kind 22.
	 */
	public final Object target;
	/**
	 * Target comes first and kind second. Nothing is checked here, so an invalid pairing only
	 * shows up later, when accept runs.
	 */
	public ActionConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(Object arg) {
		// Every case ends in return, so each call runs exactly one branch and nothing falls
		// through to the next case.
		switch(kind) {
			case 0: {
				BannerCsmAdPresenterImpl$a _this = (BannerCsmAdPresenterImpl$a) target;
				CsmAdPresenter.Listener listener = (CsmAdPresenter.Listener) arg;
				// Reports a load failure to the listener passed in and names the presenter held in
				// target's this$0 field as its source.
				listener.onAdFailedToLoad(_this.this$0);
			}
			return;
			// Kinds 1, 6, 7 and 16 all receive a DiRegistry and forward it, with target, to a
			// module's static helper.
			case 1:BannerCsmModuleInterface.k((BannerCsmModuleInterface) target, (DiRegistry) arg);return;
			case 2:BannerViewLoader.q((BannerError) target, (BannerView) arg);return;
			case 3:BannerViewLoader.z((BannerAdPresenter) target, (BannerView) arg);return;
			case 4: {
				a_2$a _this = (a_2$a) target;
				String url = (String) arg;
				// The url is not used here directly. It is captured with target in a
				// PairedActionConsumer of kind 1 and handed to Objects.onNotNull together with
				// this$0.f.
				Objects.onNotNull(_this.this$0.f, new PairedActionConsumer(1, _this, url));
			}
			return;
			case 5:CsmAdPresenterBuilderImpl.b((CsmAdObject) target, (CsmAdPresenterBuilder.PassbackUrlRequestListener) arg);return;
			case 6:ModuleInterfaceUtils.b((ModuleInterface) target, (DiRegistry) arg);return;
			case 7:CoreModuleLoader.a((AdPresenterNameShaper) target, (DiRegistry) arg);return;
			case 8:AndroidXLifecycle.f((AndroidXLifecycle) target, (Lifecycle.Observer) arg);return;
			case 9:InterstitialAdActivity.c((InterstitialAdActivity) target, (InterstitialAdPresenter) arg);return;
			case 10:UBRemoteSource.b((UbErrorReporting.Param) target, (UbErrorReporting) arg);return;
			case 11: {
				com.smaato.sdk.richmedia.ad.a_2.c_2 _this = (com.smaato.sdk.richmedia.ad.a_2.c_2) target;
				BannerAdPresenter.Listener listener = (BannerAdPresenter.Listener) arg;
				// Kinds 11 and 14 report an error for the presenter reached through target's
				// this$0 field. Kind 11 uses a banner listener and kind 14 an interstitial one.
				listener.onAdError(_this.this$0);
			}
			return;
			case 12: {
				InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) arg;
				com.smaato.sdk.richmedia.ad.b_2 ad = (com.smaato.sdk.richmedia.ad.b_2) target;
				// Unlike kinds 11 and 14, the target itself is the object passed to onAdError.
				listener.onAdError(ad);
			}
			return;
			case 13: {
				b_2$a _this = (b_2$a) target;
				RichMediaAdContentView view = (RichMediaAdContentView) arg;
				// Clears this$0.l first and then destroys the content view received as the
				// argument.
				_this.this$0.l.clear();
				view.destroy();
			}
			return;
			case 14: {
				com.smaato.sdk.richmedia.ad.b_2.d _this = (com.smaato.sdk.richmedia.ad.b_2.d) target;
				InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) arg;
				listener.onAdError(_this.this$0);
			}
			return;
			case 15: {
				RichMediaAdInteractor _this = (RichMediaAdInteractor) target;
				Exception exception = (Exception) arg;
				// Field f receives the ad object's SOMA API context, its click-tracking URLs and
				// the exception. getAdObject must return a RichMediaAdObject, or the cast on the
				// next line throws.
				_this.f.handleAdQualityViolationIfRequired(_this.getAdObject().getSomaApiContext(), 
					((RichMediaAdObject) _this.getAdObject()).getClickTrackingUrls(), exception);
			}
			return;
			case 16:RichMediaLightModuleInterface.h((RichMediaLightModuleInterface) target, (DiRegistry) arg);return;
			// Kinds 17 and 18 capture a value, a Rect or a PlacementType, as target. The
			// MraidInteractor.Callback is supplied later as the argument.
			case 17:MraidInteractor.i((Rect) target, (MraidInteractor.Callback) arg);return;
			case 18:MraidInteractor.a((PlacementType) target, (MraidInteractor.Callback) arg);return;
			case 19:RichMediaHtmlUtils.c((StringBuilder) target, (Boolean) arg);return;
			case 20: {
				com.smaato.sdk.richmedia.widget.d _this = (com.smaato.sdk.richmedia.widget.d) target;
				Dialog dialog = (Dialog) arg;
				// Dismisses the dialog, then sets target's field a to null.
				dialog.dismiss();
				_this.a = null;
			}
			return;
			case 21:RichMediaAdContentView.i((RichMediaAdContentView) target, (com.smaato.sdk.richmedia.widget.d) arg);return;
			// Kinds 22 through 28 copy one value into a VAST model builder: target is the builder
			// and arg the value. For example, kind 25 passes the string it receives to
			// setDuration.
			case 22:((Category.Builder) target).setCategoryCode((String) arg);return;
			case 23:((InLine.Builder) target).setAdTitle((String) arg);return;
			case 24:((JavaScriptResource.Builder) target).setBrowserOptional((String) arg);return;
			case 25:((Linear.Builder) target).setDuration((String) arg);return;
			case 26:((StaticResource.Builder) target).setCreativeType((StaticResource.CreativeType) arg);return;
			case 27:((Verification.Builder) target).setVerificationParameters((String) arg);return;
			case 28:((Wrapper.Builder) target).setBlockedAdCategories((String) arg);return;
			// Any kind outside 0 to 28 lands here, so target must then be a Surface and arg the
			// video player package's b_2 type.
			default:VideoPlayerView.e((Surface) target, (com.smaato.sdk.video.vast.player.b_2) arg);return;
		}
	}
}
