/*
 * Abstract binding for the fragment_battery_optimization layout. It exposes an action button, a
 * circular progress icon, a status icon, title and message texts, and a bindable
 * BatteryOptimizationViewModel that subclasses set. It has no getter for the model, so callers
 * read the public viewModel field directly.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.battery.battery_optimization.BatteryOptimizationViewModel;
import com.galberio.android.view.IconCircularProgressView;

public abstract class FragmentBatteryOptimizationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final Button actionButton;
    @NonNull
    public final IconCircularProgressView progressIcon;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @Bindable
    public BatteryOptimizationViewModel viewModel;

    /**
     * Subclasses pass the views in this exact order; the two AppCompatTextView parameters share a
     * type, so swapping them would still compile.
     */
    public FragmentBatteryOptimizationBinding(Object bindingComponent, View rootView, Button actionButton, IconCircularProgressView progressIcon, AppCompatImageView statusIcon, AppCompatTextView titleText, AppCompatTextView messageText) {
        // The 1 tells the base class to reserve one local observed-field slot.
        super(bindingComponent, rootView, 1);
        this.actionButton = actionButton;
        this.progressIcon = progressIcon;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable BatteryOptimizationViewModel viewModel);

    @NonNull
    public static FragmentBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component; the
        // caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_optimization, null, false, DataBindingUtil.getDefaultComponent());
    }
}
