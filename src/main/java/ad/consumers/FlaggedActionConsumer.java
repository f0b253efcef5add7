/*
 * Pairs a boolean with a code so that accept applies the flag to its argument, with the code
 * choosing the target type.
 */
package ad.consumers;

import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

// Runs one of several flag-dependent actions, chosen by actionCode.
public final class FlaggedActionConsumer implements Consumer {
    public final int actionCode;
    /**
     * Passed through to the routines for codes 0 and 1; in the default branch it picks which of
     * two player methods runs.
     */
    public final boolean enabled;

    public FlaggedActionConsumer(boolean enabled, int actionCode) {
        this.actionCode = actionCode;
        this.enabled = enabled;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.actionCode) {
            case 0:
                BannerView.j(this.enabled, (BannerViewLoader) obj);
                return;
            case 1:
                SmaatoSdkBrowserActivity.d((View) obj, this.enabled);
                return;
            default:
                com.smaato.sdk.video.vast.player.b_2.b_3 playerTarget = (com.smaato.sdk.video.vast.player.b_2.b_3) obj;
                // True calls b and false calls d on the player target; the flag is final, so one
                // instance always takes the same branch.
                if (this.enabled) {
                    playerTarget.b();
                    return;
                } else {
                    playerTarget.d();
                    return;
                }
        }
    }
}
