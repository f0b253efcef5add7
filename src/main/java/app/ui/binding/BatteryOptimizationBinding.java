/*
 * Binds a battery optimization screen to a BatteryOptimizationViewModel and routes clicks back to
 * it. executeBindings reads the view model's battery-info StateFlow, feeds the level to the
 * circular progress view and the level text to the message view, and attaches two ClickCallback
 * listeners whose ids come back through onClick. Dirty bits follow the same scheme as the
 * battery-info binding: 0x1 for a flow emission, 0x2 for a new view model and 0x4 for a full
 * invalidation, taken and cleared under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.battery.battery_optimization.BatteryOptimizationViewModel;
import com.galberio.android.view.IconCircularProgressView;

import ui.binding.ProgressBindingAdapter;
import battery.BatteryInfo;
import callback.ClickCallback;

public final class BatteryOptimizationBinding extends FragmentBatteryOptimizationBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Five views are located by id into slots 5 to 9 of the ten-slot array. Slots 0 to 4 hold the
     * root and views passed to the base class, along with slot 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @Nullable
    public final ClickCallback mCallback1;
    @Nullable
    public final ClickCallback mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.imgEllipse, 5);
        sparseIntArray.put(R.id.batteryInfoContainer, 6);
        sparseIntArray.put(R.id.tvBatteryPercent, 7);
        sparseIntArray.put(R.id.tvUsed, 8);
        sparseIntArray.put(R.id.tvHint, 9);
        sViewsWithIds = sparseIntArray;
    }

    public BatteryOptimizationBinding(
            @NonNull final View view, @Nullable final DataBindingComponent bindingComponent
    ) {
        // The count 10 covers slots 0 to 9, the highest being tvHint at 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                BatteryOptimizationBinding.sViewsWithIds
        ));
    }

    private BatteryOptimizationBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 7, tvBatteryPercent, is handed to the base class even though sViewsWithIds also
        // maps it, and the other four views come from slots 1 to 4.
        super(bindingComponent, root, (Button) bindings[4], (IconCircularProgressView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.progressIcon.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 are the sourceId values onClick switches on. Id 1 goes to the icon and
        // id 2 to the action button.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId) {
        // Unknown source ids do nothing. Both known ids call startOptimization, and a null view
        // model makes either click a no-op.
        switch (sourceId) {
            default: {
                break;
            }
            case 2: {
                final BatteryOptimizationViewModel viewModel = this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.startOptimization();
                    return;
                }
                return;
            }
            case 1: {
                final BatteryOptimizationViewModel viewModel2 = this.viewModel;
                boolean hasViewModel2 = false;
                if (viewModel2 != null) {
                    hasViewModel2 = true;
                }
                if (hasViewModel2) {
                    viewModel2.startOptimization();
                    return;
                }
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable final BatteryOptimizationViewModel viewModel) {
        // Stores the model before setting bit 0x2, so the pass the flag schedules reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Swapping the flags for zero inside the lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BatteryOptimizationViewModel viewModel = this.viewModel;
        final long mDirtyFlags2 = mDirtyFlags & 0x7L;
        Float value = null;
        String batteryLevelText;
        if (mDirtyFlags2 != 0L) {
            // Registering at local field 0 ties this flow's emissions to onFieldChange. A null
            // view model registers null in place of the earlier flow.
            final kotlinx.coroutines.flow.StateFlow pendingState = (viewModel != null) ? viewModel.getBatteryInfoState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, pendingState);
            final BatteryInfo batteryInfo = (pendingState != null) ? ((BatteryInfo) pendingState.getValue()) : null;
            batteryLevelText = ((batteryInfo != null) ? batteryInfo.getBatteryLevelText() : null);
            if (batteryInfo != null) {
                // The level is widened to float for the progress adapter, so a level of 57 becomes
                // 57.0F. With no data, the progress falls back to 0.0F and the text becomes null.
                value = (float) batteryInfo.getBatteryLevel();
            } else {
                value = 0.0F;
            }
        } else {
            batteryLevelText = null;
        }
        // The click listeners only need to be set on the first binding pass.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // A flow emission (0x1) or a new view model (0x2) on its own leaves the listeners in
            // place, and only the 0x4 bit attaches them again.
            this.actionButton.setOnClickListener(this.mCallback2);
            this.statusIcon.setOnClickListener(this.mCallback1);
        }
        if (mDirtyFlags2 != 0x0L) {
            // Progress and text are refreshed together whenever any of the low three bits is set.
            ProgressBindingAdapter.setAnimationPercent(this.progressIcon, value);
            TextViewBindingAdapter.setText(this.messageText, batteryLevelText);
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
                // fieldId 0 is the value a StateFlow emission arrives with. It marks 0x1, and
                // returning true asks the base class to rebind.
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
        // Only id 2 is handled, and the cast throws if the value isn't a
        // BatteryOptimizationViewModel.
        if (2 != variableId) {
            return false;
        }
        this.setViewModel((BatteryOptimizationViewModel) variable);
        return true;
    }
}
