/*
 * Builds banner CSM presenters by handing the logger, response parser and interactor parser to the
 * generic CSM builder, together with a BannerCsmAdPresenterFunction that turns each CSM interactor
 * into a banner presenter.
 */
package app.csm.callbacks;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

public final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    public BannerCsmAdPresenterBuilder(
            @NonNull Function adInteractorParser,
            @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
            @NonNull ServiceLoader bannerNetworkEvents,
            @NonNull CsmAdResponseParser csmAdReponseParser,
            @NonNull Logger logger) {
        // The loader, tracker creator and logger are captured once in the function, so every
        // presenter this builder creates shares these same instances.
        super(logger, csmAdReponseParser, adInteractorParser, new BannerCsmAdPresenterFunction(bannerNetworkEvents, visibilityTrackerCreator, logger));
    }

}
