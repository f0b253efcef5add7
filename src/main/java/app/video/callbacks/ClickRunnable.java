/*
 * Deferred click work: kind 0 runs a static helper on a captured video player view, and any other
 * kind calls onClickSuccess on the object held in the captured callback's this$0 field.
 */
package app.video.callbacks;

import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class ClickRunnable implements Runnable {
    // Selects which callback body runs.
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target before the kind, the reverse of the field order.
     */
    public ClickRunnable(
            Object target,
            int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            {
                VastVideoPlayerView playerView = (VastVideoPlayerView) this.target;
                {
                    VastVideoPlayerView.a(playerView);
                }
            }
            return;
            default:
            {
                VastVideoPlayerPresenter$b clickCallback = (VastVideoPlayerPresenter$b) this.target;
                {
                    clickCallback.this$0.onClickSuccess();
                }
            }
            return;
        }
    }
}
