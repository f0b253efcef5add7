/*
 * Binds a battery-details screen to a BatteryInfoViewModel. Setting the view model, or an emission
 * from its selected-item StateFlow, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the texts,
 * row visibilities and health tint in one pass. Bit 0x1 marks a flow emission, 0x2 a new view
 * model and 0x4 a full invalidation, and any of them triggers the same complete refresh. The flow
 * is registered again on every refresh, so a swapped view model's flow replaces the old one at
 * local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.battery.info.BatteryInfoViewModel;

import battery.BatteryInfoUi;

public final class BatteryInfoBinding extends BatteryInfoBaseBinding {

    /**
     * Maps the tvPrediction id to slot 10 of the array mapBindings fills, so that view is located
     * by its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows this to 0x4
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tvPrediction, 10);
        sViewsWithIds = sparseIntArray;
    }

    public BatteryInfoBinding(
            @NonNull final View view, @Nullable final DataBindingComponent bindingComponent
    ) {
        // The count 11 has to cover the highest slot in use, 10 from sViewsWithIds, or mapBindings
        // has no room for that view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
                view, 11, null, BatteryInfoBinding.sViewsWithIds
        ));
    }

    private BatteryInfoBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The casts pick views by slot. Slot 0 is the root ScrollView, and slots 1 to 9 fill the
        // base-class fields in the order its constructor takes them, so reordering either side
        // mismatches views and fields or throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[9], (TableRow) bindings[8],
                (TableRow) bindings[6], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[2]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Clears each bound view's tag once mapping is done, so the layout's lookup tags don't
        // stay on the views.
        this.capacityView.setTag(null);
        this.healthView.setTag(null);
        this.predictionTitleView.setTag(null);
        this.predictionRow.setTag(null);
        this.consumptionRow.setTag(null);
        this.technologyView.setTag(null);
        this.temperatureView.setTag(null);
        this.consumptionView.setTag(null);
        this.voltageView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full binding pass with flag 0x4.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable final BatteryInfoViewModel viewModel) {
        // The field is written before the flag is set, so the pass the flag schedules reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same variable id setVariable accepts, and notifying it lets observers of
        // this binding see the change.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes and clears the flags together under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BatteryInfoViewModel viewModel = this.viewModel;
        String capacityText = null;
        // Only the low three bits decide whether views are written: 0x1 is a flow emission, 0x2 a
        // new view model and 0x4 invalidateAll. For example, flags 0x3 give 0x3, which is
        // non-zero, so every view is refreshed.
        final long mDirtyFlags2 = mDirtyFlags & 0x7L;
        String batteryHealth;
        String temperatureText;
        String voltage;
        String consumptionText;
        String technology;
        int consumptionVisibility;
        int healthColor;
        int predictionVisibility;
        String predictionTitle;
        if (mDirtyFlags2 != 0L) {
            kotlinx.coroutines.flow.StateFlow selectedItemFlow;
            if (viewModel != null) {
                selectedItemFlow = viewModel.getSelectedItemFlow();
            } else {
                selectedItemFlow = null;
            }
            // Registers local field 0 again on every refresh. With a null view model, the null
            // flow takes the place of the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedItemFlow);
            BatteryInfoUi batteryInfoUi;
            if (selectedItemFlow != null) {
                batteryInfoUi = (BatteryInfoUi) selectedItemFlow.getValue();
            } else {
                batteryInfoUi = null;
            }
            boolean isCharging;
            boolean mustHidePredictionRow;
            int healthType;
            double consumption;
            // A null view model, flow or flow value falls back to null texts and zero or false
            // values. Traced through below, that hides the consumption row, shows the prediction
            // row and picks the discharge title.
            if (batteryInfoUi != null) {
                isCharging = batteryInfoUi.isCharging();
                batteryHealth = batteryInfoUi.getBatteryHealth();
                temperatureText = batteryInfoUi.getTemperatureText();
                mustHidePredictionRow = batteryInfoUi.getMustHidePredictionRow();
                healthType = batteryInfoUi.getHealthType();
                consumption = batteryInfoUi.getConsumption();
                voltage = batteryInfoUi.getVoltage();
                consumptionText = batteryInfoUi.getConsumptionText();
                technology = batteryInfoUi.getTechnology();
                capacityText = batteryInfoUi.getCapacityText();
            } else {
                capacityText = null;
                voltage = null;
                consumptionText = null;
                technology = null;
                batteryHealth = null;
                temperatureText = null;
                consumption = 0.0;
                isCharging = false;
                healthType = 0;
                mustHidePredictionRow = false;
            }
            if (mDirtyFlags2 != 0x0L) {
                if (isCharging) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            // Charging picks the time-to-full title and anything else picks the time-to-empty
            // title, both read from the title view's resources.
            if (isCharging) {
                predictionTitle = this.predictionTitleView.getResources().getString(R.string.batteryCharging_prediction_To100_title);
            } else {
                predictionTitle = this.predictionTitleView.getResources().getString(R.string.batteryCharging_prediction_To0_title);
            }
            int hidePrediction;
            if (mustHidePredictionRow) {
                hidePrediction = 1;
            } else {
                hidePrediction = 0;
            }
            int goodHealth;
            // Only health type 2 counts as good. For example, 2 gives the good-health color, while
            // 3 or the null fallback 0 gives the bad one.
            if (healthType == 2) {
                goodHealth = 1;
            } else {
                goodHealth = 0;
            }
            int hasConsumption;
            // Only strictly positive consumption shows its row. A value of 0.0, including the null
            // fallback, or a negative value hides it.
            if (consumption > 0.0) {
                hasConsumption = 1;
            } else {
                hasConsumption = 0;
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (hidePrediction != 0) {
                    mDirtyFlags |= 0x400L;
                } else {
                    mDirtyFlags |= 0x200L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (goodHealth != 0) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (hasConsumption != 0) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden prediction row takes no layout
            // space.
            if (hidePrediction != 0) {
                predictionVisibility = 8;
            } else {
                predictionVisibility = 0;
            }
            if (goodHealth != 0) {
                healthColor = ViewDataBinding.getColorFromResource(this.healthView, R.color.batteryStatus_text_health_good);
            } else {
                healthColor = ViewDataBinding.getColorFromResource(this.healthView, R.color.batteryStatus_text_health_bad);
            }
            if (hasConsumption != 0) {
                consumptionVisibility = 0;
            } else {
                consumptionVisibility = 8;
            }
        } else {
            // With none of the low three bits set, the write block below is skipped, so these
            // values are placeholders.
            predictionTitle = null;
            voltage = null;
            consumptionText = null;
            technology = null;
            batteryHealth = null;
            temperatureText = null;
            consumptionVisibility = 0;
            predictionVisibility = 0;
            healthColor = 0;
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.capacityView, capacityText);
            TextViewBindingAdapter.setText(this.healthView, batteryHealth);
            TextViewBindingAdapter.setText(this.predictionTitleView, predictionTitle);
            this.predictionRow.setVisibility(predictionVisibility);
            this.consumptionRow.setVisibility(consumptionVisibility);
            TextViewBindingAdapter.setText(this.technologyView, technology);
            TextViewBindingAdapter.setText(this.temperatureView, temperatureText);
            TextViewBindingAdapter.setText(this.consumptionView, consumptionText);
            TextViewBindingAdapter.setText(this.voltageView, voltage);
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // background and show no health color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.healthView.setBackgroundTintList(Converters.convertColorToColorStateList(healthColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Local field 0 is the view model's state flow.
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                // Emissions arrive with fieldId 0. Setting bit 0x1 and returning true makes the
                // base class schedule a rebind, while any other id is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 2, the view model, is accepted, and false tells the caller this binding
        // doesn't handle other ids. A value with id 2 that isn't a BatteryInfoViewModel throws
        // ClassCastException.
        if (2 != variableId) {
            return false;
        }
        this.setViewModel((BatteryInfoViewModel) variable);
        return true;
    }
}
