/*
 * Routes a view click to one of several handlers chosen by an integer given at construction,
 * casting the target to the type that branch expects. Types 0 and 1 act on a dialog and the home
 * screen; the others pass the target and the clicked view to static handlers.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;
import ads.AdConfig;
import app.ui2.HomeViewModel2;
import com.fenlavik.android.manager.ui.HomeFragment;
import com.my.target.d6_2;
import com.my.target.r3_2;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any type above 5, or below 0, falls to the default branch, so the target must then be a
        // VideoPlayerView.
        switch (this.type) {
            case 0:
                ((AlertDialog) this.target).cancel();
                return;
            case 1:
                {
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    HomeViewModel2 viewModel = homeFragment.getViewModel();
                    AdConfig config = AdManager.config;
                    // Flips the shared config's enabled flag in place, then sets the same object
                    // on the view model's ad state so its observers receive the toggled value.
                    config.enabled ^= true;
                    viewModel.adState.setValue(config);
                    return;
                }
            case 2:
                d6_2.c((d6_2) this.target, view);
                return;
            case 3:
                r3_2.a((r3_2) this.target, view);
                return;
            case 4:
                InterstitialAdActivity.b((InterstitialAdActivity) this.target, view);
                return;
            case 5:
                RewardedInterstitialAdActivity.a((RewardedInterstitialAdActivity) this.target, view);
                return;
            default:
                VideoPlayerView.i((VideoPlayerView) this.target, view);
                return;
        }
    }
}
