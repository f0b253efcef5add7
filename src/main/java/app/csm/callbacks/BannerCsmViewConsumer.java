/*
 * Binds a banner CSM presenter to a Consumer whose argument is either an AdPresenter listener
 * (kind 0, passed to j) or a View (any other kind, passed to c).
 */
package app.csm.callbacks;

import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerCsmViewConsumer implements Consumer {
    /**
     * Not validated: any nonzero value treats the accepted object as a View, so passing a listener
     * with kind 1 throws ClassCastException.
     */
    public final int kind;
    public final BannerCsmAdPresenterImpl presenter;

    public BannerCsmViewConsumer(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl, int kind) {
        this.kind = kind;
        this.presenter = bannerCsmAdPresenterImpl;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl.j(this.presenter, (AdPresenter.Listener) obj);
                return;
            default:
                BannerCsmAdPresenterImpl.c(this.presenter, (View) obj);
                return;
        }
    }
}
