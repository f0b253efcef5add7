/*
 * Declares the views of the fragment_battery layout, together with a bindable BatteryViewModel.
 * The views are a battery text, an optimize button, five check boxes, a progress bar, an icon and
 * a percent text. The constructor stores each view in a final field and tells ViewDataBinding to
 * reserve three observed local fields for the concrete binding. Callers get an instance through
 * inflate and supply the view model through setViewModel.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.battery.battery.BatteryViewModel;

public abstract class BatteryBindingBase extends ViewDataBinding {
    public BatteryBindingBase(Object _bindingComponent, View _root,
            TextView batteryText, Button optimizeButton, CheckBox wifiCheck,
            CheckBox bluetoothCheck, CheckBox brightnessCheck, CheckBox syncCheck,
            CheckBox airplaneCheck, ProgressBar progressBar, ImageView batteryIcon,
            TextView percentText) {
        // Three local-field slots let a concrete binding observe up to three values, under ids 0
        // to 2.
        super(_bindingComponent, _root, 3);
        this.batteryText = batteryText;
        this.optimizeButton = optimizeButton;
        this.wifiCheck = wifiCheck;
        this.bluetoothCheck = bluetoothCheck;
        this.brightnessCheck = brightnessCheck;
        this.syncCheck = syncCheck;
        this.airplaneCheck = airplaneCheck;
        this.progressBar = progressBar;
        this.batteryIcon = batteryIcon;
        this.percentText = percentText;
    }

    /**
     * Abstract, so the concrete binding decides which dirty bits a new view model marks.
     */
    public abstract void setViewModel(@Nullable BatteryViewModel viewModel);

    @NonNull
    public final TextView batteryText;
    @NonNull
    public final Button optimizeButton;
    @NonNull
    public final CheckBox wifiCheck;
    @NonNull
    public final CheckBox bluetoothCheck;
    @NonNull
    public final CheckBox brightnessCheck;
    @NonNull
    public final CheckBox syncCheck;
    @NonNull
    public final CheckBox airplaneCheck;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView batteryIcon;
    @NonNull
    public final TextView percentText;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    public BatteryViewModel viewModel;

    @NonNull
    public static BatteryBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery, null, false, DataBindingUtil.getDefaultComponent());
    }
}
