package app.dialog;

import android.app.Activity;

import ads.AdNetwork;
import app.analytics3.AnalyticsEvents;
import com.galberio.android.main.AbApplication;

import playback.PlaybackListener;
import player.PlayerListeners;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * onComplete reads target as the place string, which the first constructor sets. The second
 * constructor stores an activity instead.
 */
public final class TimedReviewListener implements OnCompleteListener, AdNetwork.Listener, PlayerListeners.Event {
    public final long startTime;
    public final Object target;

    public TimedReviewListener(Object target, long startTime) {
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final void onComplete(Task task) {
        String place = (String) this.target;
        // The wall-clock time in milliseconds when the review flow was launched.
        long startTime = this.startTime;
        if (task.isSuccessful()) {
            AbApplication abApplication = RateAppHelper.application;
            RateAppHelper.logPlacementEvent(AnalyticsEvents.INSTANCE.getRateInAppReviewFlowSuccess(), place);
            // A flow lasting over a second is counted as the review dialog having been shown
            if (System.currentTimeMillis() - startTime > 1000L) {
                // For example, a flow launched at 10000 ms that ends at 11500 ms took 1500 ms, so
                // this event is logged as well.
                RateAppHelper.logPlacementEvent(AnalyticsEvents.INSTANCE.getRateInAppReviewDialogShown(), place);
            }
        } else {
            AbApplication abApplication2 = RateAppHelper.application;
            RateAppHelper.logPlacementEvent(AnalyticsEvents.INSTANCE.getRateInAppReviewFlowNotSuccess(), place);
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackListener) listener).refresh();
    }

    public TimedReviewListener(long startTime, Activity activity) {
        this.startTime = startTime;
        this.target = activity;
    }
}
