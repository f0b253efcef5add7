// Stand-in for a Smaato SDK internal (DispatchRunnable, not served here): holds a rewarded-ad event for the main thread; the SDK's notifier bodies are not served.
package tasks;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;

import rewarded.RewardedAdEventNotifier;

public final class DispatchRunnable implements Runnable {
    public final RewardedAdEventNotifier notifier;
    public final EventListener listener;
    public final int action;
    public final AdPresenter presenter;

    public DispatchRunnable(RewardedAdEventNotifier notifier, EventListener listener, int action, AdPresenter presenter) {
        this.notifier = notifier;
        this.listener = listener;
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void run() {
    }
}
