/*
 * Packages a deferred operation on a BannerViewLoader as a Runnable, so it can be posted for later
 * execution. The integer given at construction fixes which operation runs.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerLoaderTask implements Runnable {
    public final int action;
    public final BannerViewLoader loader;

    public BannerLoaderTask(BannerViewLoader bannerViewLoader, int action) {
        this.action = action;
        this.loader = bannerViewLoader;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Selector 0 destroys the loader, 1 forwards to BannerViewLoader.u, and every other value
        // forwards to BannerViewLoader.j.
        switch (this.action) {
            case 0:
                this.loader.destroy();
                return;
            case 1:
                BannerViewLoader.u(this.loader);
                return;
            default:
                BannerViewLoader.j(this.loader);
                return;
        }
    }
}
