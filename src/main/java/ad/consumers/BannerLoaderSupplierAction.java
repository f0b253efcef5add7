/*
 * Exposes one BannerViewLoader both as an Action1 that receives Throwable values and as a
 * NullableSupplier. Each entry point forwards to a static BannerViewLoader method with the stored
 * loader first. The two methods share only that final reference, so either can be called
 * independently.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerLoaderSupplierAction implements Action1, NullableSupplier {
    public final BannerViewLoader loader;

    public BannerLoaderSupplierAction(BannerViewLoader bannerViewLoader) {
        this.loader = bannerViewLoader;
    }

    @Override // com.smaato.sdk.core.flow.Action1
    public void invoke(Object obj) {
        BannerViewLoader.h(this.loader, (Throwable) obj);
    }

    @Override // com.smaato.sdk.core.util.fi.NullableSupplier
    public Object get() {
        return BannerViewLoader.g(this.loader);
    }
}
