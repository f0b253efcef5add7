/*
 * Declares the views of the fragment_banner_result layout and the bindable view model that
 * BannerResultBinding fills in and binds. The constructor stores each view in a final field. It
 * passes 2 to ViewDataBinding as the number of observed local fields, which matches the slots 0
 * and 1 that the subclass uses for its two StateFlows. inflate creates the layout through the data
 * binding library with the default binding component.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.banner_result.BannerResultViewModel;

public abstract class BannerResultBindingBase extends ViewDataBinding {
    public BannerResultBindingBase(Object _bindingComponent, View _root,
            Button actionButton, ProgressBar progressBar, TextView progressText,
            Button instrumentButton, TextView descriptionText, ImageView instrumentIcon,
            ConstraintLayout instrumentLayout, TextView titleText, TextView sizeText) {
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.instrumentButton = instrumentButton;
        this.descriptionText = descriptionText;
        this.instrumentIcon = instrumentIcon;
        this.instrumentLayout = instrumentLayout;
        this.titleText = titleText;
        this.sizeText = sizeText;
    }

    /**
     * BannerResultBinding implements this by storing the value, setting its view-model dirty bit
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable BannerResultViewModel viewModel);

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final Button instrumentButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView instrumentIcon;
    @NonNull
    public final ConstraintLayout instrumentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sizeText;
    /**
     * Read by the subclass on every bind and every click; it stays null until setViewModel runs.
     */
    @Bindable
    public BannerResultViewModel viewModel;

    @NonNull
    public static BannerResultBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_banner_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
