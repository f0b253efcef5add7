/*
 * Function that turns a RichMediaAdInteractor into a new a_2 instance by combining it with the
 * logger, the visibility tracker creator, the background detector, the MRAID configurator and the
 * viewability tracker given at construction. BannerRichMediaAdLayer creates one per layer and
 * passes it to its superclass. The collaborators are therefore shared, while each apply call
 * yields a separate a_2.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class RichMediaInteractorFactory implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public final AppBackgroundDetector appBackgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final OMWebViewViewabilityTracker viewabilityTracker;

    @Override
    public Object apply(final Object o) {
        // Passing anything other than a RichMediaAdInteractor throws a ClassCastException here.
        RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) o;

        // Unlike the interstitial factory, no Timer is involved; the argument order follows the
        // a_2 constructor.
        a_2 bannerRichMediaAd = new a_2(logger, richMediaAdInteractor, visibilityTrackerCreator, appBackgroundDetector, mraidConfigurator, viewabilityTracker);
        return bannerRichMediaAd;
    }

    public RichMediaInteractorFactory(
            @NonNull final Logger logger,
            @NonNull final RichMediaVisibilityTrackerCreator visibilityTrackerCreator,
            @NonNull final AppBackgroundDetector appBackgroundDetector,
            @NonNull final MraidConfigurator mraidConfigurator,
            @NonNull final OMWebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.appBackgroundDetector = appBackgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = viewabilityTracker;
    }
}
