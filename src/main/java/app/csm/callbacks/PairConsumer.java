/*
 * Binds two values ahead of time and supplies the third when accept runs. Accept casts first,
 * second and its argument to the types its kind needs and passes all three to a static helper, or
 * to an MRAID presenter's orientation manager or expand properties. A type mismatch throws
 * ClassCastException at accept time, not at construction.
 */
package app.csm.callbacks;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

/** Runs one of several callbacks with two captured values and the accepted argument, chosen by {@code kind}. */
public final class PairConsumer implements Consumer {
	public final int kind;
	public final Object first;
	public final Object second;
	/**
	 * Takes kind first and then the two captured values, the reverse of the target-then-kind order
	 * of the single-target consumers.
	 */
	public PairConsumer(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	@Override
	public final void accept(Object arg) {
		switch(kind) {
			case 0:BannerCsmModuleInterface.e((BannerCsmModuleInterface) first, (AdPresenterNameShaper) second, (DiRegistry) arg);return;
			case 1:BaseWebViewClient.e((WebResourceError) first, (WebResourceRequest) second, (BaseWebViewClient.WebViewClientCallback) arg);return;
			case 2: {
				MraidPresenterImpl$a _this = (MraidPresenterImpl$a)first;
				MraidOrientationProperties properties = (MraidOrientationProperties) second;
				RichMediaAdContentView contentView = (RichMediaAdContentView)arg;
				// Applies the captured orientation properties, using the Context of the content
				// view supplied as the argument.
				_this.this$0.orientationManager.applyOrientationProperties(contentView.getContext(),properties);
			}
			return;
			case 3: {
				MraidPresenterImpl$a _this = (MraidPresenterImpl$a) first;
				// The argument is a BiConsumer that receives the captured url and the expand
				// properties. Those properties are read when accept runs, not when this object is
				// built.
				String url = (String) second;
				((BiConsumer) arg).accept(url, _this.this$0.mraidJsProperties.getExpandProperties());
			}
			return;
			// Here the argument is itself a Consumer and goes to the parser helper alongside the
			// captured name and exception.
			case 4:RegistryXmlParser.a((String) first, (Exception) second, (Consumer) arg);return;
			case 5:VastBeaconTracker.a((VastBeaconTracker) first, (VastBeaconEvent) second, (Exception) arg);return;
			// Every kind outside 0 to 5 reaches this line, which needs a VastElementPresenterImpl,
			// a VastElementException and a listener.
			default:VastElementPresenterImpl.b((VastElementPresenterImpl) first, (VastElementException) second, (VastElementPresenter.Listener) arg);return;
		}
	}
}
