package app.dialog;

import android.content.DialogInterface;

import app.analytics.AnalyticsTracker;
import app.analytics3.AnalyticsEvents;
import kotlin.Pair;

/**
 * Dismissing the question without answering is logged as the answer "cancel".
 */
public final class CancelAnswerListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AnalyticsTracker.INSTANCE.logEventWithPair(AnalyticsEvents.INSTANCE.getDoYouLikeAnswerGiven(), new Pair<>("answer", "cancel"));
    }
}
