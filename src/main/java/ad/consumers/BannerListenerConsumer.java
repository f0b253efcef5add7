/*
 * Wraps a banner view and a code so that a banner event listener passed to accept is handed, with
 * that view, to one of two static BannerView routines.
 */
package ad.consumers;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

// Notifies a banner event listener in one of two ways, chosen by actionCode.
public final class BannerListenerConsumer implements Consumer {
    public final int actionCode;
    public final BannerView bannerView;

    public BannerListenerConsumer(BannerView bannerView, int actionCode) {
        this.actionCode = actionCode;
        this.bannerView = bannerView;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Code 0 picks the first routine; any other value falls to the default branch, so the code
        // is not validated.
        switch (this.actionCode) {
            case 0:
                BannerView.a(this.bannerView, (BannerView.EventListener) obj);
                return;
            default:
                BannerView.i(this.bannerView, (BannerView.EventListener) obj);
                return;
        }
    }
}
