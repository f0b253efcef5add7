package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import app.analytics3.AnalyticsEvents;
import app.ui.BaseActivity;
import com.galberio.android.main.AbApplication;
import com.safedk.android.utils.Logger;

/**
 * Logs the mail choice for the given place, then opens a mail composer addressed to support.
 */
public final class SendEmailClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity baseActivity;
    public final String place;

    public SendEmailClickListener(BaseActivity baseActivity, String place) {
        this.baseActivity = baseActivity;
        this.place = place;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.baseActivity;
        String place = this.place;
        AbApplication abApplication = RateAppHelper.application;
        RateAppHelper.logPlacementEvent(AnalyticsEvents.INSTANCE.getRateMailSelected(), place);
        // The subject is the email title resource filled in with the app name.
        String string = context.getString(R.string.main_emailTheme_title,
                context.getString(com.inmobi.ads.R.string.app_name));
        // SENDTO with a bare mailto: URI limits handlers to mail apps. The recipient goes in the
        // extra.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", string);
        // Fall back to a chooser when no mail app handles the intent directly
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            startActivityLogged(context, Intent.createChooser(intent, context.getString(R.string.main_sendEmail_title)));
        } else {
            startActivityLogged(context, intent);
        }
    }

    /**
     * Starts the intent from the given context and ignores a null intent.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
