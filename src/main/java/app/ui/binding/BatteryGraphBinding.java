/*
 * Declares the battery graph screen's binding: it holds the GraphView and Toolbar from the layout
 * and a bindable BatteryGraphViewModel that subclasses set through setViewModel. It observes no
 * fields, so it passes a local field count of 0 to the base class.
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

import com.galberio.android.battery.graph.BatteryGraphViewModel;
import com.jjoe64.graphview.GraphView;

public abstract class BatteryGraphBinding extends ViewDataBinding
{
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final GraphView graphView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public BatteryGraphViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    public BatteryGraphBinding(final Object bindingComponent, final View view, final GraphView graphView, final Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.graphView = graphView;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(@Nullable final BatteryGraphViewModel viewModel);

    /**
     * Inflates fragment_battery_graph with no parent and without attaching it, using the default
     * binding component. The caller must add the returned root view itself.
     */
    @NonNull
    public static BatteryGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_graph, null, false, DataBindingUtil.getDefaultComponent());
    }
}
