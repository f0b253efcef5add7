package app.ui.binding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.battery.info.BatteryInfoViewModel;

/**
 * Base binding of the battery status table (fragment_battery_status): the value views and the bound view model.
 */
public abstract class BatteryInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView capacityView;
    @NonNull
    public final TextView healthView;
    @NonNull
    public final TextView predictionTitleView;
    @NonNull
    public final TableRow predictionRow;
    @NonNull
    public final TableRow consumptionRow;
    @NonNull
    public final TextView technologyView;
    @NonNull
    public final TextView temperatureView;
    @NonNull
    public final TextView consumptionView;
    @NonNull
    public final TextView voltageView;

    public BatteryInfoViewModel viewModel;

    public BatteryInfoBaseBinding(Object bindingComponent, View root, TextView capacityView, TextView healthView,
            TextView predictionTitleView, TableRow predictionRow, TableRow consumptionRow, TextView technologyView,
            TextView temperatureView, TextView consumptionView, TextView voltageView) {
        // One local field: the view model's selected-item flow.
        super(bindingComponent, root, 1);
        this.capacityView = capacityView;
        this.healthView = healthView;
        this.predictionTitleView = predictionTitleView;
        this.predictionRow = predictionRow;
        this.consumptionRow = consumptionRow;
        this.technologyView = technologyView;
        this.temperatureView = temperatureView;
        this.consumptionView = consumptionView;
        this.voltageView = voltageView;
    }

    public abstract void setViewModel(@Nullable BatteryInfoViewModel viewModel);
}
