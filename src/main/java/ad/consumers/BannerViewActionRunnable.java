/*
 * Wraps a banner view and a code so that a Runnable can act on that view when it is run.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerView;

// Runs one of several banner view actions, chosen by actionCode.
public final class BannerViewActionRunnable implements Runnable {
    public final int actionCode;
    public final BannerView bannerView;

    public BannerViewActionRunnable(BannerView bannerView, int actionCode) {
        this.actionCode = actionCode;
        this.bannerView = bannerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 clears every child view; code 1 runs one static BannerView routine, and any other
        // code runs another.
        switch (this.actionCode) {
            case 0:
                this.bannerView.removeAllViews();
                return;
            case 1:
                BannerView.k(this.bannerView);
                return;
            default:
                BannerView.f(this.bannerView);
                return;
        }
    }
}
