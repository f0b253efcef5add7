/*
 * Binds the battery graph screen's layout to a BatteryGraphViewModel. The constructor maps the
 * inflated views into an array, hands the graph and toolbar to the superclass, and calls
 * invalidateAll, which schedules executeBindings. Dirty bit 0x1 marks a new view model and bit 0x2
 * a full invalidation; executeBindings reads and clears them under the instance lock. Only the
 * full-invalidation bit attaches the toolbar navigation listener. Its clicks come back through
 * onClick, which launches back handling in the view model's coroutine scope.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.battery.graph.BatteryGraphViewModel;
import com.jjoe64.graphview.GraphView;

import app.batterygraph.flow.OnBackContinuation;
import callback.ClickCallback;

public final class FragmentBatteryGraphBindingImpl extends BatteryGraphBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Maps the graph view's id to slot 2 of the bindings array so mapBindings can find it even
     * though it has no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graph, 2);
    }

    /**
     * Starts with every bit set so any check made before the constructor's invalidateAll sees
     * pending work; invalidateAll then replaces it with exactly 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Routes toolbar navigation clicks to onClick with source id 1; it is built once and reused by
     * every later binding pass.
     */
    @Nullable
    public final ClickCallback mCallback7;

    public FragmentBatteryGraphBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the LinearLayout at 0, the toolbar at 1, and the graph at 2, the last found
        // through sViewsWithIds.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3,
                null, sViewsWithIds));
    }

    private FragmentBatteryGraphBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root
                , (GraphView) bindings[2]
                , (Toolbar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Built after super so the toolbar field exists, and before invalidateAll so
        // executeBindings has a listener ready to attach.
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable BatteryGraphViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model alone schedules a
            // pass that attaches nothing; notifyPropertyChanged uses id 2, the same id setVariable
            // accepts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings only acts on
            // 0x2 anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        if (2 == variableId) {
            setViewModel((BatteryGraphViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flags set during this pass for the
            // next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. Swapping the view model needs no
        // reattach because onClick reads viewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setNavigationOnClickListener(mCallback7);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BatteryGraphViewModel viewModel = this.viewModel;


        // A null view model makes the click do nothing; otherwise the call receives the model's
        // coroutine scope and a new OnBackContinuation built from it.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // back navigation runs in the view model's scope
            rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new OnBackContinuation(viewModel, null), 3);
        }
    }
}
