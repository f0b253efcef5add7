// Stand-in for a Smaato SDK internal (UiActionRunnable, not served here): holds a rewarded-ad event for the main thread; the SDK's notifier bodies are not served.
package actions;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;

import rewardedads.RewardedAdNotifier;

public final class UiActionRunnable implements Runnable {
    public final RewardedAdNotifier notifier;
    public final EventListener listener;
    public final int action;
    public final AdPresenter presenter;

    public UiActionRunnable(RewardedAdNotifier notifier, EventListener listener, int action, AdPresenter presenter) {
        this.notifier = notifier;
        this.listener = listener;
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void run() {
    }
}
