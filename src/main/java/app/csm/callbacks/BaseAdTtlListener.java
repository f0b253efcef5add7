/*
 * Forwards TTL expiry from an ad interactor to the matching presenter's static handler. Kind 0
 * goes to the banner CSM presenter, kind 1 to the rewarded CSM presenter, and any other kind to
 * the rich-media a_2 presenter.
 */
package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class BaseAdTtlListener implements AdInteractor.TtlListener {
    public final int kind;
    public final BaseAdPresenter presenter;

    public BaseAdTtlListener(BaseAdPresenter baseAdPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
    }

    @Override // com.smaato.sdk.core.ad.AdInteractor.TtlListener
    public final void onTTLExpired(AdInteractor adInteractor) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.d((BannerCsmAdPresenterImpl) this.presenter, adInteractor);
                return;
            case 1:
                RewardedCsmAdPresenterImpl.b((RewardedCsmAdPresenterImpl) this.presenter, adInteractor);
                return;
            default:
                com.smaato.sdk.richmedia.ad.a_2.i((com.smaato.sdk.richmedia.ad.a_2) this.presenter, adInteractor);
                return;
        }
    }
}
