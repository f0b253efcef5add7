/*
 * Binds the fragment_log layout, which has no variables and no observed fields, so binding here is
 * only the flag bookkeeping that ViewDataBinding expects. The constructor maps six view slots,
 * passes the refresh button, type group and log text to LogBindingBase, and calls invalidateAll.
 * executeBindings then just clears the pending flag, after which hasPendingBindings reports false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LogBinding extends LogBindingBase {

    /**
     * Puts the id-only views into slots 1 to 5; slot 0 is the LinearLayout root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.tvLog, 1);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.rgType, 2);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.rbApp, 3);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.rbZenriLix, 4);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.btnRefresh, 5);
    }

    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public LogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private LogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        super(bindingComponent, root,
                (Button) mapBindings[5],
                (RadioGroup) mapBindings[2],
                (TextView) mapBindings[1]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are observed, which matches the 0 that LogBindingBase passes to
        // ViewDataBinding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted with true and its value is ignored, since this binding has
        // no field to store it in.
        return true;
    }

}
