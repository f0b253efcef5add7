/*
 * Sets up the shared rich media ad layer base for interstitial presenters. It differs from the
 * banner layer only in also taking a Timer and in building an InterstitialInteractorFactory
 * instead of a RichMediaInteractorFactory. The constructor stores nothing itself; all dependencies
 * go to the superclass or to the factory.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.richmedia.widget.LoadedWebViewCache;

public final class InterstitialRichMediaAdLayer extends c_2<InterstitialAdPresenter> {

    public InterstitialRichMediaAdLayer(
            @NonNull Logger logger,
            @NonNull RichMediaAdResponseParser richMediaAdResponseParser,
            @NonNull RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            @NonNull Timer timer,
            @NonNull AppBackgroundDetector appBackgroundDetector,
            @NonNull MraidConfigurator mraidConfigurator,
            @NonNull Function<RichMediaAdObject, RichMediaAdInteractor> richMediaAdInteractorFunction,
            @NonNull OMWebViewViewabilityTracker viewabilityTracker,
            @NonNull FlowSource richMediaFlowFactory,
            @NonNull LoadedWebViewCache webViewCache) {
        // The timer reaches only the factory, which passes the same instance into every b_2 it
        // creates. The superclass receives the parser, the interactor function, the flow source
        // and the web view cache directly.
        super(
                logger,
                richMediaAdResponseParser,
                richMediaAdInteractorFunction,
                new InterstitialInteractorFactory(logger, visibilityTrackerCreator,timer, appBackgroundDetector, mraidConfigurator, viewabilityTracker),
                richMediaFlowFactory,
                webViewCache);
    }
}
