/*
 * Handles a click on the result-screen banner: it logs which result screen the click came from,
 * then opens the tool the banner recommends. The fragment's view model supplies the current screen
 * state and the repositories used for logging and config. The recommended info alone decides the
 * destination.
 */
package app.bannerresult;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.base2.BaseBindingFragment;
import app.analytics3.AnalyticsEvents;
import app.support.NavigationExtensions;
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.banner_result.BannerResultFragment;
import com.galberio.android.banner_result.BannerResultViewModel;
import com.galberio.android.instrument.InstrumentType;
import instrument.RecommendedInstrumentInfoModel;

public final class BannerResultClickListener implements View.OnClickListener {
    public final BannerResultFragment fragment;
    public final RecommendedInstrumentInfoModel info;

    public BannerResultClickListener(BannerResultFragment fragment, RecommendedInstrumentInfoModel info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingFragment fragment = this.fragment;
        RecommendedInstrumentInfoModel info = this.info;
        BannerResultViewModel model = (BannerResultViewModel) fragment.getViewModel();
        // The current screen state only picks the analytics event; any state other than BOOST or
        // JUNK logs nothing but still navigates.
        InstrumentType value = (InstrumentType) model.getBoostState().getValue();
        // Report which result screen's banner was clicked
        if (value == InstrumentType.BOOST) {
            model.getAnalyticRepo().logEvent(AnalyticsEvents.boosterResultBannerClicked);
        } else if (value == InstrumentType.JUNK) {
            model.getAnalyticRepo().logEvent(AnalyticsEvents.cleanerResultBannerClicked);
        }
        InstrumentType type = info.getInstrumentType();
        // A null instrument type would throw NullPointerException here, since switching on a null
        // enum does. Types other than BOOST, JUNK and BATTERY leave the user on this screen.
        switch (type) {
            case BOOST:
                NavigationExtensions.navigatePopUpSafely(FragmentKt.findNavController(fragment),
                        new ActionOnlyNavDirections(R.id.boostingFragmentAction), null);
                break;
            case JUNK:
                NavigationExtensions.navigatePopUpSafely(FragmentKt.findNavController(fragment),
                        new JunkScanCleanFragmentAction(), null);
                break;
            case BATTERY:
                {
                    // The config flag chooses between the newer optimization-progress destination
                    // and the older battery screen, whose action is given true.
                    NavDirections directions = ((BannerResultViewModel) fragment.getViewModel()).getConfigRepo()
                            .isNewBatteryFlow()
                            ? new ActionOnlyNavDirections(R.id.batteryOptimizationProgressFragmentAction)
                            : new BatteryFragmentAction(true);
                    NavigationExtensions.navigatePopUpSafely(FragmentKt.findNavController(fragment), directions, null);
                    break;
                }
            default:
                break;
        }
    }
}
