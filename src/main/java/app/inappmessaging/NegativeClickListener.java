package app.inappmessaging;

import android.content.DialogInterface;

import app.analytics3.AnalyticsEvents;
import app.dialog.RateAppHelper;

/**
 * The feedback dialog's cancel button: logs that the review dialog was cancelled, tagged with the
 * place it was opened from.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final String place;

    public NegativeClickListener(String place) {
        this.place = place;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RateAppHelper.logPlacementEvent(AnalyticsEvents.rateReviewDialogCanceled, place);
    }
}
