/*
 * Reports a triggered CSM impression to a bound presenter, calling the banner helper b for kind 0
 * and the rewarded helper a for every other kind.
 */
package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class ImpressionCallback implements CsmAdInteractor.Callback {
    public final int kind;
    public final BaseAdPresenter presenter;

    public ImpressionCallback(BaseAdPresenter baseAdPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
    }

    @Override // com.smaato.sdk.core.csm.CsmAdInteractor.Callback
    public final void onImpressionTriggered() {
        // No argument reaches the helper, so it works only from the presenter given at
        // construction; a kind of 2 still takes the rewarded path.
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.b((BannerCsmAdPresenterImpl) this.presenter);
                return;
            default:
                RewardedCsmAdPresenterImpl.a((RewardedCsmAdPresenterImpl) this.presenter);
                return;
        }
    }
}
