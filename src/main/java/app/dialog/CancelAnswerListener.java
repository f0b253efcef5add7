package app.dialog;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import app.analytics3.AnalyticsEvents;
import lang.KeyValuePair;

/**
 * Dismissing the question without answering is logged as the answer "cancel".
 */
public final class CancelAnswerListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AnalyticsTracker.logEvent(AnalyticsEvents.doYouLikeAnswerGiven, new KeyValuePair<>("answer", "cancel"));
    }
}
