/*
 * Adapts three static helpers of BannerCsmAdPresenterImpl to the Consumer interface, each bound to
 * one presenter. Kind 0 expects a CSM listener, and the other kinds expect a plain AdPresenter
 * listener.
 */
package app.csm.callbacks;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerCsmPresenterConsumer implements Consumer {
    /**
     * 0 calls f, 1 calls h, and every other value calls e, so an unknown kind does not fail but
     * always falls through to e.
     */
    public final int kind;
    public final BannerCsmAdPresenterImpl presenter;

    public BannerCsmPresenterConsumer(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl, int kind) {
        this.kind = kind;
        this.presenter = bannerCsmAdPresenterImpl;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.f(this.presenter, (CsmAdPresenter.Listener) obj);
                return;
            case 1:
                BannerCsmAdPresenterImpl.h(this.presenter, (AdPresenter.Listener) obj);
                return;
            default:
                BannerCsmAdPresenterImpl.e(this.presenter, (AdPresenter.Listener) obj);
                return;
        }
    }
}
