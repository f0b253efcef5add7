/*
 * Runnable wrapper for deferred BannerViewLoader work, where the integer given at construction
 * selects the work.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class BannerReloadTask implements Runnable {
    public final int action;
    public final BannerViewLoader loader;

    public BannerReloadTask(BannerViewLoader bannerViewLoader, int action) {
        this.action = action;
        this.loader = bannerViewLoader;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Selector 0 forwards to BannerViewLoader.x. Any other value, including negatives, turns
        // auto reload off on the loader.
        switch (this.action) {
            case 0:
                BannerViewLoader.x(this.loader);
                return;
            default:
                this.loader.disableAutoReload();
                return;
        }
    }
}
