/*
 * Adapts one BannerViewLoader to the SDK's Action1 and NullableSupplier callback types, so a
 * single object can be handed to flow pipelines. The integer given at construction picks which
 * static BannerViewLoader method invoke forwards to. Every call passes the stored loader as the
 * first argument.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerLoaderAction implements Action1, NullableSupplier {
    public final int action;
    public final BannerViewLoader loader;

    public BannerLoaderAction(BannerViewLoader bannerViewLoader, int action) {
        this.action = action;
        this.loader = bannerViewLoader;
    }

    @Override // com.smaato.sdk.core.flow.Action1
    public void invoke(Object obj) {
        // Selector 0 casts the argument to Throwable, 1 casts it to AdRequest, and any other value
        // casts it to AdPresenter. An argument of the wrong type throws ClassCastException at the
        // cast.
        switch (this.action) {
            case 0:
                BannerViewLoader.p(this.loader, (Throwable) obj);
                return;
            case 1:
                BannerViewLoader.d(this.loader, (AdRequest) obj);
                return;
            default:
                BannerViewLoader.n(this.loader, (AdPresenter) obj);
                return;
        }
    }

    @Override // com.smaato.sdk.core.util.fi.NullableSupplier
    public Object get() {
        // get ignores the selector and always forwards to BannerViewLoader.k.
        switch (this.action) {
            default:
                return BannerViewLoader.k(this.loader);
        }
    }
}
