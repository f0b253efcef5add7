/*
 * Function that turns a RichMediaAdInteractor into a new b_2 instance by combining it with the
 * logger, the trackers, the timer, the background detector and the MRAID configurator supplied at
 * construction. InterstitialRichMediaAdLayer builds one of these and hands it to its superclass.
 * Each interactor passed through apply therefore gets its own b_2, while the collaborators are
 * shared.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class InterstitialInteractorFactory implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector appBackgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final OMWebViewViewabilityTracker viewabilityTracker;

    @Override
    public Object apply(final Object o) {
        // Input that is not a RichMediaAdInteractor fails here with a ClassCastException.
        RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) o;

        // The argument order follows the b_2 constructor, not the field order: background
        // detector, logger, viewability tracker, timer, interactor, tracker creator, configurator.
        @NonNull b_2 interstitialRichMediaAd = new b_2(appBackgroundDetector, logger, viewabilityTracker, timer,
                richMediaAdInteractor, visibilityTrackerCreator, mraidConfigurator);
        return interstitialRichMediaAd;
    }

    public InterstitialInteractorFactory(
            @NonNull final Logger logger,
            @NonNull final RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            @NonNull final Timer timer,
            @NonNull final AppBackgroundDetector appBackgroundDetector,
            @NonNull final MraidConfigurator mraidConfigurator,
            @NonNull final OMWebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.timer = timer;
        this.appBackgroundDetector = appBackgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = viewabilityTracker;
    }
}
