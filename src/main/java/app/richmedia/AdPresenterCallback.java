/*
 * Bundles a builder, two context objects and a listener so that one captured call can run later
 * through either callback interface. invoke and accept read the same four fields but cast them to
 * different types. The object must therefore be built with types that match the interface it will
 * be called through, or the casts throw ClassCastException.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder;
import com.smaato.sdk.video.ad.b_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class AdPresenterCallback implements Action1, NonNullConsumer {

	public final AdPresenterBuilder builder;
	public final Object apiContext;
	public final Object vastScenario;
	public final AdPresenterBuilder.Listener listener;

	public AdPresenterCallback(AdPresenterBuilder builder, Object apiContext, Object vastScenario, AdPresenterBuilder.Listener listener) {
		this.builder = builder;
		this.apiContext = apiContext;
		this.vastScenario = vastScenario;
		this.listener = listener;
	}

	@Override
	public void invoke(Object o) {
		// In this path apiContext is read as an ApiAdResponse, vastScenario as an ApiAdRequest and
		// o as a String.
		BannerHtmlPlayerAdPresenterBuilder.k(((BannerHtmlPlayerAdPresenterBuilder)
				builder), ((ApiAdResponse) apiContext), ((ApiAdRequest) vastScenario), (AdPresenterBuilder.Listener) listener, ((String) o));
	}

	@Override
	public void accept(Object o) {
		// In this path builder must be a b_2, o an Either and apiContext a SomaApiContext.
		b_2.b(((b_2) builder),
				((Either) o), ((SomaApiContext) apiContext), ((VastScenario) vastScenario), (AdPresenterBuilder.Listener) listener);
	}

}
