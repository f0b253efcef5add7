/*
 * Routes ad state-machine transitions to one of three presenter kinds, chosen by an integer fixed
 * at construction. Kinds 0 and 1 pass the presenter, interactor, logger, both states and the
 * metadata to static helpers on the banner and rewarded CSM presenters. Any other kind handles the
 * transition inline for a rich-media b_2 presenter. Each branch casts the stored presenter and
 * interactor, so they must match the kind or the first state change throws ClassCastException.
 */
package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

public final class AdStateChangeListener implements StateMachine.Listener {
    /**
     * Selects the branch in onStateChanged: 0 is banner CSM, 1 is rewarded CSM, and every other
     * value, for example 7, takes the rich-media path.
     */
    public final int kind;
    public final BaseAdPresenter presenter;
    public final AdInteractor interactor;
    public final Logger logger;

    public AdStateChangeListener(BaseAdPresenter baseAdPresenter, AdInteractor adInteractor, Logger logger, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
        this.interactor = adInteractor;
        this.logger = logger;
    }

    @Override // com.smaato.sdk.core.util.StateMachine.Listener
    public final void onStateChanged(Object obj, Object obj2, Metadata metadata) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.g((BannerCsmAdPresenterImpl) this.presenter, (CsmAdInteractor) this.interactor, this.logger, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
                return;
            case 1:
                RewardedCsmAdPresenterImpl.c((RewardedCsmAdPresenterImpl) this.presenter, (CsmAdInteractor) this.interactor, this.logger, (AdStateMachine.State) obj, (AdStateMachine.State) obj2, metadata);
                return;
            default:
                com.smaato.sdk.richmedia.ad.b_2 richMediaPresenter = (com.smaato.sdk.richmedia.ad.b_2) this.presenter;
                RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State oldState = (AdStateMachine.State) obj;
                AdStateMachine.State newState = (AdStateMachine.State) obj2;
                // Only CLICKED and TO_BE_DELETED cause work here; the five listed states do
                // nothing, and any other state is logged as an error instead of being thrown.
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case COMPLETE:
                    case ON_SCREEN:
                        break;
                    case CLICKED:
                        // Objects.onNotNull runs ListenerConsumer kind 19 with this presenter only
                        // when j is non-null; when j is null the click is silently dropped.
                        Objects.onNotNull(richMediaPresenter.j, new ListenerConsumer(richMediaPresenter, 19));
                        break;
                    case TO_BE_DELETED:
                        // Once the ad is marked for deletion, the presenter's k listener is
                        // removed from the interactor, so later transitions are not delivered to
                        // it.
                        richMediaAdInteractor.removeStateListener(richMediaPresenter.k);
                        break;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
        }
    }
}
