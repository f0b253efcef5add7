/*
 * Handles a tap in the exit dialog for one instrument: it dismisses the dialog, clears the
 * fragment's reference to it, marks the home view model ready, logs the analytics event matching
 * the instrument, and navigates the fragment to that instrument. The dialog, fragment and model
 * are fixed at construction, so one listener serves one dialog and one instrument.
 */
package app.home.internal;

import android.app.Dialog;
import android.view.View;

import app.analytics3.AnalyticsEvents;
import app.ui.model.ExitDialogUIModel;

import com.galberio.android.home.HomeFragment;
import com.galberio.android.home.HomeViewModel;
import com.galberio.android.instrument.InstrumentType;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeFragment fragment;
    public final ExitDialogUIModel exitDialogUIModel;

    public ExitDialogClickListener(Dialog dialog, HomeFragment homeFragment, ExitDialogUIModel exitDialogUIModel) {
        this.dialog = dialog;
        this.fragment = homeFragment;
        this.exitDialogUIModel = exitDialogUIModel;
    }

    public final void onClick(View it) {
        Dialog $this_apply = this.dialog;
        HomeFragment this$0 = this.fragment;
        ExitDialogUIModel $exitDialogUIModel = this.exitDialogUIModel;
        int index = HomeFragment.DEFAULT_INDEX;
        hj.l.f($this_apply, "$this_apply");
        hj.l.f(this$0, "this$0");
        hj.l.f($exitDialogUIModel, "$exitDialogUIModel");
        $this_apply.dismiss();
        this$0.dialog = null;
        HomeViewModel homeViewModel = this$0.getViewModel();
        InstrumentType instrumentType = $exitDialogUIModel.instrumentType;
        homeViewModel.getClass();
        hj.l.f(instrumentType, "instrument");
        // Set on every click, before logging and navigation, whatever the instrument type.
        homeViewModel.isReady = true;
        // Report which instrument's exit popup was clicked
        switch (instrumentType) {
            case BOOST:
                homeViewModel.analyticRepo.logEvent(AnalyticsEvents.boosterExitPopupClicked);
                break;
            case JUNK:
                homeViewModel.analyticRepo.logEvent(AnalyticsEvents.cleanerExitPopupClicked);
                break;
            case BATTERY:
                homeViewModel.analyticRepo.logEvent(AnalyticsEvents.batteryExitPopupClicked);
                break;
            // Any other instrument type logs nothing but still navigates below.
            default:
                break;
        }
        // Navigation runs for every instrument type, after the view model has been marked ready.
        this$0.navigateToInstrument($exitDialogUIModel.instrumentType);
    }
}
