/*
 * Finds the boosting layout's views by id and binds no data to them. executeBindings only clears
 * the dirty flag, and no field change or variable has any effect. Views are collected through
 * sViewsWithIds into a nine-slot array whose slot 0, the root, has to be a ConstraintLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.view.IconfallView;

public final class BoostSearchBindingImpl extends BoostSearchBinding {
    /**
     * Maps eight ids to slots 1 to 8, and the base class receives slots 8, 7, 4, 3 and 1 in its
     * field order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(R.id.progressWork, 1);
        sViewsWithIds2.put(R.id.imgBoostRocket, 2);
        sViewsWithIds2.put(R.id.imgIconSearched, 3);
        sViewsWithIds2.put(R.id.iconFallView, 4);
        sViewsWithIds2.put(R.id.tvActionSearch, 5);
        sViewsWithIds2.put(R.id.tvActionBoost, 6);
        sViewsWithIds2.put(R.id.groupSearch, 7);
        sViewsWithIds2.put(R.id.groupBoost, 8);
        sViewsWithIds = sViewsWithIds2;
    }

    public BoostSearchBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Nine slots hold the root at 0 and the mapped ids up to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, BoostSearchBindingImpl.sViewsWithIds));
    }

    private BoostSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[8], (Group) bindings[7], (IconfallView) bindings[4], (ImageView) bindings[3], (ProgressBar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the 0x1 bit that
            // invalidateAll set.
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
            // Setting 1 makes hasPendingBindings report true until the scheduled pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any variable id as handled without storing anything.
        return true;
    }
}
