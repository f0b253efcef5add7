/*
 * Holds rating-flow state and offers entry points to show the rate dialog or a feedback dialog,
 * open the store page, or start an in-app review. The time fields are read from app preferences
 * once, when the object first initializes, and default to -1 when nothing is stored.
 * showRateDialog and requestInAppReview stamp the current time into both the field and
 * preferences, keeping them in step. Every entry point passes its place string to analytics or to
 * the listeners it creates.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsEvents
import app.inappmessaging.NegativeClickListener
import app.ui.BaseActivity
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.main.AbApplication
import com.google.android.play.core.review.ReviewManagerFactory

object RateAppHelper {

    /**
     * Every field below is initialized from this instance, so the !! throws if the instance is not
     * yet set when this object is first touched.
     */
    @JvmField val application = AbApplication.instance!!
    val app: AbApplication get() = application
    @JvmField val preferences = application.pref
    /**
     * The fields are not reloaded later, so any write must update both the field and preferences.
     */
    @JvmField var rateDialogTime = preferences.getLong("rateDialogTime", -1)
    @JvmField var rating = preferences.getFloat("rating", -1f)
    @JvmField var ratingTime = preferences.getLong("ratingTime", -1)
    @JvmField var inAppReviewAttemptTime = preferences.getLong("inAppReviewAttemptTime", -1)
    @JvmField var satisfiedTime = preferences.getLong("satisfiedTime", -1)
    @JvmField var notSatisfiedTime = preferences.getLong("notSatisfiedTime", -1)
    var innerSuggestionTime = preferences.getLong("innerSuggestionTime", -1)
    var badInnerRatingTime = preferences.getLong("badInnerRatingTime", -1)

    /**
     * The placement is attached as a "place" parameter to the event.
     */
    @JvmStatic fun logPlacementEvent(event: AnalyticsEvent, place: String) =
        AnalyticsTracker.logEventWithPair(event, Pair("place", place))

    @JvmStatic fun openStorePage(activity: BaseActivity?, place: String) {
        // The activity must be non-null here, or the !! throws.
        val packageName = activity!!.packageName
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName"),
        )
        // Logging and launch both happen only when some app can handle the market URI; otherwise
        // the call does nothing.
        if (activity.canHandleIntent(intent)) {
            logPlacementEvent(AnalyticsEvents.ratePlaySelected, place)
            activity.startActivity(intent)
        }
    }

    @JvmStatic fun showRateDialog(activity: BaseActivity?, place: String) {
        logPlacementEvent(AnalyticsEvents.rateDialogShowed, place)
        val view = View.inflate(activity, R.layout.dialog_rate, null)
        val dialog = l9.b_2(activity!!)
            .setView(view)
            .setOnCancelListener(CancelPlaceListener(place))
            .show()
        val ratingBar = view.findViewById<RatingBar>(R.id.rb_rating)
        // The rate listener gets the rating bar, dialog and activity, so it can read the chosen
        // stars once the button is pressed.
        view.findViewById<View>(R.id.btn_rate)!!.setOnClickListener(RatingClickListener(ratingBar, dialog, activity, place))
        view.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener(ViewClickDispatcher(dialog, 0))
        // The time is stamped after show() returns, and apply() writes it to storage
        // asynchronously.
        rateDialogTime = System.currentTimeMillis()
        preferences.edit()
            .putLong("rateDialogTime", rateDialogTime)
            .apply()
    }

    @JvmStatic fun showFeedbackDialog(activity: BaseActivity?, place: String) {
        logPlacementEvent(AnalyticsEvents.rateReviewDialogShowed, place)
        l9.b_2(activity!!)
            .setTitle(R.string.rate_rateApp_action)
            .setMessage(R.string.review_dialog_msg)
            .setPositiveButton(
                android.R.string.ok,
                SendEmailClickListener(activity, place)
            )
            .setNegativeButton(
                android.R.string.cancel,
                NegativeClickListener(place)
            )
            .show()
    }

    @JvmStatic fun requestInAppReview(activity: BaseActivity?, place: String) {
        // A null or finishing activity skips the whole method, so no attempt time is stored.
        if (activity != null && !activity.isFinishing) {
            inAppReviewAttemptTime = System.currentTimeMillis()
            preferences.edit()
                .putLong("inAppReviewAttemptTime", inAppReviewAttemptTime)
                .apply()

            (activity.applicationContext ?: activity).let { context ->
                val reviewManager = ReviewManagerFactory.create(context)
                // The review request completes asynchronously, and its result is handled by the
                // callback, which also receives the manager and activity.
                reviewManager.requestReviewFlow().addOnCompleteListener(
                    MultiCallback(place, reviewManager, 0, activity)
                )
            }
        }
    }

}
