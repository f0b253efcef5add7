/*
 * Adapts network state changes to a banner loader, forwarding each connectivity flag together with
 * the held loader to a static BannerViewLoader routine.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.network.NetworkStateMonitor;

public final class BannerLoaderNetworkCallback implements NetworkStateMonitor.Callback {
    public final BannerViewLoader loader;

    public BannerLoaderNetworkCallback(BannerViewLoader bannerViewLoader) {
        this.loader = bannerViewLoader;
    }

    @Override // com.smaato.sdk.core.network.NetworkStateMonitor.Callback
    public final void onNetworkStateChanged(boolean z) {
        BannerViewLoader.r(z, this.loader);
    }
}
