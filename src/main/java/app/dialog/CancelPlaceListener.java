package app.dialog;

import android.content.DialogInterface;

import app.analytics3.AnalyticsEvents;
import com.galberio.android.main.AbApplication;

/**
 * Logs that the rating dialog was cancelled, tagged with the place it was opened from.
 */
public final class CancelPlaceListener implements DialogInterface.OnCancelListener {
    public final String place;

    public CancelPlaceListener(String place) {
        this.place = place;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String place = this.place;
        AbApplication abApplication = RateAppHelper.application;
        RateAppHelper.logPlacementEvent(AnalyticsEvents.INSTANCE.getRateDialogCanceled(), place);
    }
}
