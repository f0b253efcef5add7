/*
 * Abstract binding for the fragment_battery_info layout. It holds the graph, the included status
 * binding, the toolbar, and a bindable BatteryInfoViewModel whose setter subclasses implement;
 * inflate builds an unattached instance through the default binding component.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.battery.info.BatteryInfoViewModel;
import com.jjoe64.graphview.GraphView;

public abstract class FragmentBatteryInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final GraphView graphView;
    @NonNull
    public final BatteryInfoBaseBinding statusInclude;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public BatteryInfoViewModel mViewModel;

    public FragmentBatteryInfoBinding(Object bindingComponent, View rootView, GraphView graphView, BatteryInfoBaseBinding statusInclude, Toolbar toolbar) {
        // The 1 reserves one local observed-field slot, which the subclass uses for the included
        // status binding.
        super(bindingComponent, rootView, 1);
        this.graphView = graphView;
        this.statusInclude = statusInclude;
        this.toolbar = toolbar;
    }

    @Nullable
    public BatteryInfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BatteryInfoViewModel viewModel);

    @NonNull
    public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent with false leaves the root unattached, so the caller must add
        // it to a view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
