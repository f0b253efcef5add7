/*
 * Turns a CSM ad interactor into a BannerCsmAdPresenterImpl by picking, from the supplied network
 * events, the one that matches the ad's network. Custom CSM networks are matched by class name and
 * all others by network name; the matched event, the tracker creator and the logger go into the
 * new presenter.
 */
package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

import java.util.ServiceLoader;

import predicates.NamePredicate;

public final class BannerCsmAdPresenterFunction implements Function {
    /**
     * Declared as an Iterable but set from a ServiceLoader, so each apply call walks the loader
     * again instead of using a fixed list.
     */
    public final Iterable networkEvents;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final Logger logger;

    @Override
    public final Object apply(Object adInteractor) {
        Iterable networkEvents = this.networkEvents;
        VisibilityTrackerCreator visibilityTrackerCreator = this.visibilityTrackerCreator;
        Logger logger = this.logger;
        CsmAdInteractor csmAdInteractor = (CsmAdInteractor) adInteractor;
        // Example: when isCustomCsmNetwork() is true, getClassName() becomes the key, so the event
        // is looked up by class name rather than by the network's plain name.
        String name = csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork() ? csmAdInteractor.getAdObject().getNetwork().getClassName() : csmAdInteractor.getAdObject().getNetwork().getName();
        // filterFirst keeps the first event accepted by NamePredicate kind 1 for that key; the
        // cast assumes the loader yields SMABannerNetworkEvent instances.
        SMABannerNetworkEvent sMABannerNetworkEvent = (SMABannerNetworkEvent) Iterables.filterFirst(networkEvents, new NamePredicate(name, 1));
        return new BannerCsmAdPresenterImpl(csmAdInteractor, visibilityTrackerCreator, logger, sMABannerNetworkEvent);
    }

    public BannerCsmAdPresenterFunction(ServiceLoader networkEvents, VisibilityTrackerCreator visibilityTrackerCreator, Logger logger) {
        this.networkEvents = networkEvents;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.logger = logger;
    }
}
