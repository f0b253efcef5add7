/*
 * A single click listener whose kind, fixed at construction, selects one of four behaviours:
 * navigate up, log an update click and complete an in-app update, handle an image-ad click, or
 * pass the click to a static helper of the ad content view. Target and argument are cast to the
 * types that kind expects, so a mismatched kind and argument fails with ClassCastException at
 * click time.
 */
package app.ui.actions;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.analytics3.AnalyticsEvents;

import com.galberio.android.main.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

public final class ClickActionHandler implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    // Selects which click body runs.
    public final int kind;

    public ClickActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NavigationUI.navigateUp((NavController) this.target, (AppBarConfiguration) this.argument);
                return;
            case 1:
                {
                    MainActivity activity = (MainActivity) target;
                    AppUpdateManager appUpdateManager = (AppUpdateManager) argument;
                    // Kind 1 expects a MainActivity target and an AppUpdateManager argument; the
                    // analytics event is logged before completeUpdate is requested.
                    this.completeAppUpdate(activity, appUpdateManager);
                }
                break;
            case 2:
            {
                final com.smaato.sdk.image.ad.c_2 clickHandler = (com.smaato.sdk.image.ad.c_2) this.target;
                AtomicReference listenerRef = (AtomicReference) this.argument;
                {
                    // A click while the app is in the background is only logged; neither the click
                    // URL nor the CLICK event is processed.
                    if (clickHandler.d.isAppInBackground()) {
                        clickHandler.a.info(LogDomain.AD, "skipping click event, because app is in background", new Object[0]);
                    } else {
                        // The clicked view itself must be a StaticImageAdContentView, because it
                        // is cast to turn on the progress indicator before the URL is handled.
                        final StaticImageAdContentView adContentView = (StaticImageAdContentView)v;
                        adContentView.showProgressIndicator(true);

                        // Both callbacks receive the same listenerRef captured by this listener,
                        // and the CLICK event is sent only after handleClickUrl returns.
                        clickHandler.b.handleClickUrl(
                                new androidx.compose.material.ripple.a_2(listenerRef, 25),
                                new androidx.constraintlayout.motion.widget.a_2(17, clickHandler, listenerRef)
                        );
                        clickHandler.b.onEvent(AdStateMachine.Event.CLICK);
                    }
                }
            }
            return;
            default:
                // Any kind other than 0, 1 or 2 lands here, with a StaticImageAdContentView target
                // and a click-listener argument.
                StaticImageAdContentView.b((StaticImageAdContentView) this.target, (View.OnClickListener) this.argument, v);
                return;
        }
    }

    private void completeAppUpdate(MainActivity activity, AppUpdateManager appUpdateManager) {
        activity.getAnalyticRepo().logEvent(AnalyticsEvents.mainUpdateClicked);
        appUpdateManager.completeUpdate();
    }
}
