/*
 * Configures the shared b_2 builder for interstitial image ads, producing InterstitialAdPresenter
 * results. The constructor forwards the parser, resource loader, quality-violation utilities and
 * interactor factory unchanged. It folds the visibility tracker creator, timer and background
 * detector into an ImageAdPresenterFactory, so every presenter that the builder creates through
 * that factory receives them.
 */
package image.ad.factory;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.b_2;

import java.io.InputStream;

public final class InterstitialImageAdBuilder extends b_2<InterstitialAdPresenter> {

    public InterstitialImageAdBuilder(@NonNull Logger logger,
                                      @NonNull Function<ImageAdObject, ImageAdInteractor> adInteractorFactory,
                                      @NonNull ImageAdResponseParser imageAdResponseParser,
                                      @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                                      @NonNull Timer timer,
                                      @NonNull ResourceLoader<InputStream, Bitmap> resourceLoader,
                                      @NonNull AppBackgroundDetector appBackgroundDetector,
                                      @NonNull ImageAdPresenterBuilderAdQualityViolationUtils qualityViolationUtils) {
        // The same logger goes both to the superclass and to the presenter factory, so the builder
        // and its presenters log through one instance.
        super(logger,
                imageAdResponseParser,
                resourceLoader,
                qualityViolationUtils,
                adInteractorFactory,
                new ImageAdPresenterFactory(logger, visibilityTrackerCreator, timer, appBackgroundDetector));
    }

}
