package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ad debugger's show layout (fragment_show2): a ConstraintLayout root with the show buttons, the
 * native size spinner and the banner/native containers.
 */
public final class ShowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btShowAppOpenAds;
    @NonNull
    public final Button btShowBanner;
    @NonNull
    public final Button btShowInter;
    @NonNull
    public final Button btShowNative;
    @NonNull
    public final Button btShowReward;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final FrameLayout flNative;
    @NonNull
    public final Spinner spNativeType;

    public ShowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btShowAppOpenAds,
            @NonNull Button btShowBanner, @NonNull Button btShowInter, @NonNull Button btShowNative,
            @NonNull Button btShowReward, @NonNull FrameLayout flBanner, @NonNull FrameLayout flNative,
            @NonNull Spinner spNativeType) {
        this.rootView = rootView;
        this.btShowAppOpenAds = btShowAppOpenAds;
        this.btShowBanner = btShowBanner;
        this.btShowInter = btShowInter;
        this.btShowNative = btShowNative;
        this.btShowReward = btShowReward;
        this.flBanner = flBanner;
        this.flNative = flNative;
        this.spNativeType = spNativeType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
