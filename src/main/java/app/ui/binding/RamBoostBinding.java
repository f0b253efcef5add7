/*
 * Binds the RAM boost screen to a BoostViewModel. executeBindings reads the view model's memory
 * StateFlow, animates the circular progress to the used percentage, shows used and total memory,
 * and attaches two click callbacks. Clicks come back through onClick, where each id logs an
 * analytics event and passes a collector built from the view model to rj.f_2.f along with the view
 * model's scope. Dirty bits are 0x1 for a flow emission, 0x2 for a new view model and 0x4 for a
 * full invalidation, swapped out under the object's lock.
 */
package app.ui.binding;

import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.ViewModelKt;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.boost.boost.BoostViewModel;
import com.galberio.android.instrument.InstrumentType;
import com.galberio.android.view.IconCircularProgressView;

import ui.binding.ProgressBindingAdapter;
import app.analytics3.AnalyticsEvents;
import app.boost.coroutines.ButtonClickCollector;
import app.boost.coroutines.CleanButtonClickCollector;
import callback.ClickCallback;
import kotlin.Pair;
import app.memory.MemoryInfo;

public final class RamBoostBinding extends BoostBinding implements ClickCallback.ClickCallbackListener {
    /**
     * Slots 5 to 9 are found by id, and slot 7, tvRamPercent, is also the last view passed to the
     * base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickCallback mCallback1;
    @Nullable
    public final ClickCallback mCallback2;
    /**
     * Begins with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(R.id.ivEllipse, 5);
        sViewsWithIds2.put(R.id.ramInfoContainer, 6);
        sViewsWithIds2.put(R.id.tvRamPercent, 7);
        sViewsWithIds2.put(R.id.tvUsed, 8);
        sViewsWithIds2.put(R.id.tvHint, 9);
        sViewsWithIds = sViewsWithIds2;
    }

    public RamBoostBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Ten slots cover the root at 0 and the mapped ids up to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, RamBoostBinding.sViewsWithIds));
    }

    private RamBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here has to match the base constructor's parameter order: button, progress,
        // icon, used text, then the text field filled from slot 7.
        super(bindingComponent, root, (Button) bindings[4], (IconCircularProgressView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7]);
        this.actionButton.setTag(null);
        this.progressView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.usedText.setTag(null);
        this.setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values onClick receives: 1 from the icon and
        // 2 from the action button, as executeBindings attaches them.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId) {
        // Unknown ids and a null view model do nothing.
        switch (sourceId) {
            default: {
                break;
            }
            case 2: {
                final BoostViewModel viewModel = this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // The action button logs the boost-button event first, then passes a
                    // CleanButtonClickCollector together with the view model scope.
                    viewModel.getAnalyticRepo().logEvent(AnalyticsEvents.boosterBoostButtonClicked);
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new CleanButtonClickCollector(viewModel, null), 3);
                    return;
                }
                return;
            }
            case 1: {
                final BoostViewModel viewModel2 = this.viewModel;
                boolean hasViewModel2 = false;
                if (viewModel2 != null) {
                    hasViewModel2 = true;
                }
                if (hasViewModel2) {
                    // Status is "bad" while the BOOST instrument is enabled and "good" otherwise,
                    // and it is sent as the status pair of the central-button event.
                    final String s = viewModel2.getInstrumentRepo().isInstrumentEnabled(InstrumentType.BOOST) ? "bad" : "good";
                    viewModel2.getAnalyticRepo().logEventWithPairs(AnalyticsEvents.boosterCentralButtonClicked, new Pair<>("status", s));
                    // Same call shape as the action button, but with a ButtonClickCollector.
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel2), null, 0, new ButtonClickCollector(viewModel2, null), 3);
                }
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable final BoostViewModel viewModel) {
        // The model is stored before bit 0x2 is set, so the scheduled pass reads it.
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
            // Flags are read and zeroed together, so an update during the pass schedules another
            // one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float usedPercent = 0.0F;
        final BoostViewModel viewModel = this.viewModel;
        MemoryInfo memoryInfo = null;
        final long mDirtyFlags2 = mDirtyFlags & 0x7L;
        if (mDirtyFlags2 != 0L) {
            kotlinx.coroutines.flow.StateFlow state;
            if (viewModel != null) {
                state = viewModel.getState();
            } else {
                state = null;
            }
            // Local field 0 tracks this flow. A null view model registers null, so the old flow no
            // longer triggers rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            if (state != null) {
                memoryInfo = (MemoryInfo) state.getValue();
            }
            if (memoryInfo != null) {
                // Stays at 0.0F when there is no memory info, so the progress animates to zero.
                usedPercent = memoryInfo.getUsedPercent();
            }
        }
        // The click listeners only need to be set on the first binding pass.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // Only the 0x4 bit attaches listeners again, and emissions or view model swaps leave
            // them as they are.
            this.actionButton.setOnClickListener(this.mCallback2);
            this.iconView.setOnClickListener(this.mCallback1);
        }
        if (mDirtyFlags2 != 0L) {
            ProgressBindingAdapter.setAnimationPercent(this.progressView, usedPercent);
            final TextView textView = this.usedText;
            // With no memory info, the text keeps whatever it last showed, while the progress
            // resets to zero.
            if (memoryInfo != null) {
                // Each side is formatted with Formatter.formatShortFileSize and the two are joined
                // by a slash, giving something like "1.2 GB/3.8 GB".
                textView.setText(Formatter.formatShortFileSize(textView.getContext(), memoryInfo.getUsedMemory()) + "/"
                        + Formatter.formatShortFileSize(textView.getContext(), memoryInfo.getTotalMemory()));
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
            // 4 is 0x4, the full-invalidation bit that also makes the next pass attach the click
            // listeners.
            this.mDirtyFlags = 4L;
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
                // Emissions from the registered flow arrive with fieldId 0. Marking 0x1 and
                // returning true makes the base class schedule a rebind.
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
        // Only id 2 is the view model, and other ids return false. A value of the wrong type with
        // id 2 throws ClassCastException.
        if (2 != variableId) {
            return false;
        }
        this.setViewModel((BoostViewModel) variable);
        return true;
    }
}
