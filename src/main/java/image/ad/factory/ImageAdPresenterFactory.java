/*
 * Turns an ImageAdInteractor into a new c_2 presenter, supplying the logger, visibility tracker
 * creator, timer and app background detector fixed at construction.
 */
package image.ad.factory;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.c_2;

public final class ImageAdPresenterFactory implements Function {

    public final Logger logger;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector appBackgroundDetector;

    public ImageAdPresenterFactory(Logger logger, VisibilityTrackerCreator visibilityTrackerCreator, Timer timer, AppBackgroundDetector appBackgroundDetector) {
        this.logger = logger;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.timer = timer;
        this.appBackgroundDetector = appBackgroundDetector;
    }

    @Override
    public Object apply(Object o) {
        ImageAdInteractor interactor = (ImageAdInteractor) o;
        return new c_2(
                appBackgroundDetector,
                logger,
                visibilityTrackerCreator,
                timer,
                interactor);
    }
}
