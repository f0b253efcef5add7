/*
 * Locates the home layout's views by id into a five-slot array and hands the list, progress bar
 * and value text to the base class. With nothing bound, a binding pass only clears its single
 * dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

public final class ProgressListBindingImpl extends ProgressListBinding {

    /**
     * Slot 1, layout_progress, is mapped but no field keeps it. Slots 4, 2 and 3 become list,
     * progressBar and progressValue.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.layout_progress, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(R.id.progress_value, 3);
        sparseIntArray.put(R.id.list, 4);
        sViewsWithIds = sparseIntArray;
    }

    public ProgressListBindingImpl(
            @NonNull final View view, @Nullable final DataBindingComponent bindingComponent
    ) {
        // Five slots hold the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
                view, 5, null, ProgressListBindingImpl.sViewsWithIds));
    }

    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4],
                (ProgressBar) bindings[2], (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Schedules the initial pass, which only clears the flag set here.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, and no view is written.
            this.mDirtyFlags = 0L;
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
            // Bit 0x1 marks a pending pass until executeBindings runs.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any variable id is reported as handled, and nothing is kept.
        return true;
    }
}
