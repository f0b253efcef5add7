/*
 * Sets up the shared rich media ad layer base for banner presenters. It builds a
 * RichMediaInteractorFactory from the tracking and configuration collaborators. It hands that
 * factory to the superclass together with the parser, the interactor function, the flow source and
 * the web view cache. This class stores nothing itself; every dependency lives in the superclass
 * or in the factory.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.widget.LoadedWebViewCache;

public final class BannerRichMediaAdLayer extends c_2<BannerAdPresenter> {

    public BannerRichMediaAdLayer(
            @NonNull Logger logger,
            @NonNull RichMediaAdResponseParser richMediaAdResponseParser,
            @NonNull RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            @NonNull AppBackgroundDetector appBackgroundDetector,
            @NonNull MraidConfigurator mraidConfigurator,
            @NonNull Function<RichMediaAdObject, RichMediaAdInteractor> richMediaAdInteractorFunction,
            @NonNull OMWebViewViewabilityTracker viewabilityTracker,
            @NonNull FlowSource richMediaFlowFactory,
            @NonNull LoadedWebViewCache webViewCache) {
        // The factory is created once per layer and uses the same logger as the superclass. It
        // turns each RichMediaAdInteractor it receives into a new a_2 instance.
        super(
                logger,
                richMediaAdResponseParser,
                richMediaAdInteractorFunction,
                new RichMediaInteractorFactory(logger, visibilityTrackerCreator, appBackgroundDetector, mraidConfigurator, viewabilityTracker),
                richMediaFlowFactory,
                webViewCache);
    }
}
