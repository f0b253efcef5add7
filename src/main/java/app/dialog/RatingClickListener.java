/*
 * Handles the submit button of the star-rating dialog: it refuses a zero rating, otherwise saves
 * the rating and sends the user to feedback or the store page depending on the score.
 */
package app.dialog;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.ui.BaseActivity;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

public final class RatingClickListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final AlertDialog alertDialog;
    public final BaseActivity baseActivity;
    public final String place;

    public RatingClickListener(RatingBar ratingBar, AlertDialog alertDialog, BaseActivity baseActivity, String place) {
        this.ratingBar = ratingBar;
        this.alertDialog = alertDialog;
        this.baseActivity = baseActivity;
        this.place = place;
    }

    @Override
    public final void onClick(View view) {
        RatingBar ratingBar = this.ratingBar;
        AppCompatDialog alertDialog = this.alertDialog;
        BaseActivity baseActivity = this.baseActivity;
        String place = this.place;
        float rating = ratingBar.getRating();
        // Zero stars means nothing was picked; a short toast asks the user to tap the stars, and
        // the dialog stays open.
        if (rating == 0.0f) {
            Toast.makeText(RateAppHelper.application, R.string.rate_clickOnStars_msg, 0).show();
        } else {
            alertDialog.dismiss();
            RateAppHelper.rating = rating;
            RateAppHelper.ratingTime = System.currentTimeMillis();
            // Rating and time go into the shared static fields and are persisted under "rating"
            // and "ratingTime" in a single apply call.
            RateAppHelper.preferences.edit().putFloat("rating", RateAppHelper.rating)
                    .putLong("ratingTime", RateAppHelper.ratingTime).apply();
            // Scores below 4 go to feedback, so 3.5 opens the feedback dialog while 4.0 or 5.0
            // opens the store page.
            if (rating < 4.0f) {
                RateAppHelper.showFeedbackDialog(baseActivity, place);
            } else {
                RateAppHelper.openStorePage(baseActivity, place);
            }
        }
    }
}
