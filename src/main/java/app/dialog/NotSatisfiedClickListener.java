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
 * Handles the no answer. It stores when the answer was given, logs it and opens the feedback
 * dialog instead of requesting a review.
 */
public final class NotSatisfiedClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity baseActivity;
    public final String place;

    public NotSatisfiedClickListener(MainActivity mainActivity) {
        this.baseActivity = mainActivity;
        // Always tagged as the after-action prompt, matching the yes answer.
        this.place = "afterAction";
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity baseActivity = this.baseActivity;
        String place = this.place;
        AbApplication abApplication = RateAppHelper.application;
        RateAppHelper.notSatisfiedTime = System.currentTimeMillis();
        SharedPreferences.Editor edit = RateAppHelper.preferences.edit();
        edit.putLong("notSatisfiedTime", RateAppHelper.notSatisfiedTime);
        edit.apply();
        AnalyticsTracker.INSTANCE.logEventWithPair(AnalyticsEvents.INSTANCE.getDoYouLikeAnswerGiven(), new Pair<>("answer", "no"));
        RateAppHelper.showFeedbackDialog(baseActivity, place);
    }
}
