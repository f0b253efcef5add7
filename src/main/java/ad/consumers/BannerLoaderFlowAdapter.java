/*
 * Wraps one BannerViewLoader so it can serve at once as a Function1 over Pair values, an Action1
 * over Throwable values and a NullableSupplier. Each of the three methods forwards to a different
 * static BannerViewLoader method, with the stored loader as its first argument. The loader is the
 * only state, so calls can come in any order and any number of times.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerLoaderFlowAdapter implements Function1, Action1, NullableSupplier {
    public final BannerViewLoader loader;

    public BannerLoaderFlowAdapter(BannerViewLoader bannerViewLoader) {
        this.loader = bannerViewLoader;
    }

    @Override // com.smaato.sdk.core.flow.Function1
    public Object apply(Object obj) {
        return BannerViewLoader.e(this.loader, (Pair) obj);
    }

    @Override // com.smaato.sdk.core.flow.Action1
    public void invoke(Object obj) {
        BannerViewLoader.b(this.loader, (Throwable) obj);
    }

    @Override // com.smaato.sdk.core.util.fi.NullableSupplier
    public Object get() {
        return BannerViewLoader.l(this.loader);
    }
}
