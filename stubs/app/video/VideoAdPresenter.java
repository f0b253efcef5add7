// Stand-in for the Smaato SDK's internal VideoAdPresenter (not served here): only what the tree calls, from its callers.
package app.video;

public class VideoAdPresenter {
    public static void handleStateChange(app.video.VideoAdPresenter a0, com.smaato.sdk.core.ad.AdStateMachine.State a1, com.smaato.sdk.core.ad.AdStateMachine.State a2, com.smaato.sdk.core.util.Metadata a3) { }
    public void onAdClosed() { }
    public static class PlayerEventListener {
        public app.video.VideoAdPresenter this$0;
    }
}
