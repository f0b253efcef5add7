package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.settings.SettingsViewModel;

/**
 * Base binding of the settings screen: the toolbar, the action rows and the bound view model.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView33;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView versionText;

    public SettingsViewModel viewModel;

    public SettingsBindingBase(Object bindingComponent, View root, Toolbar toolbar, TextView mboundView2,
            TextView mboundView3, TextView mboundView33, TextView mboundView4, TextView mboundView5,
            TextView mboundView6, TextView versionText) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView33 = mboundView33;
        this.mboundView4 = mboundView4;
        this.mboundView5 = mboundView5;
        this.mboundView6 = mboundView6;
        this.versionText = versionText;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }
}
