package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker;
import app.analytics3.AnalyticsEvents;
import app.ui.BaseActivity;
import kotlin.Pair;

import com.galberio.android.main.AbApplication;
import com.galberio.android.main.activity.MainActivity;

/**
 * Handles the yes answer to the satisfaction question. It stores when the answer was given, logs
 * it and requests an in-app review.
 */
public final class SatisfiedClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity baseActivity;
    public final String place;

    public SatisfiedClickListener(MainActivity mainActivity) {
        this.baseActivity = mainActivity;
        // Always tagged as the after-action prompt.
        this.place = "afterAction";
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity baseActivity = this.baseActivity;
        String place = this.place;
        AbApplication abApplication = RateAppHelper.application;
        RateAppHelper.satisfiedTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = RateAppHelper.preferences.edit();
        edit.putLong("satisfiedTime", RateAppHelper.satisfiedTime);
        edit.apply();
        AnalyticsTracker.INSTANCE.logEventWithPair(AnalyticsEvents.INSTANCE.getDoYouLikeAnswerGiven(), new Pair<>("answer", "yes"));
        RateAppHelper.requestInAppReview(baseActivity, place);
    }
}
