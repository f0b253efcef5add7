/*
 * Binds the battery info screen to a BatteryInfoViewModel and forwards that model to an included
 * status layout. Three dirty bits are kept: 0x1 when the included binding reports a change, 0x2
 * for a new view model, and 0x4 for a full invalidation. executeBindings passes the model to the
 * include on 0x2 or 0x4, attaches the graph and toolbar click listeners only on 0x4, and then runs
 * the include's own bindings. Clicks come back through onClick, which picks a coroutine by source
 * id and launches it in the view model's scope.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.battery.info.BatteryInfoViewModel;
import com.jjoe64.graphview.GraphView;

import app.batteryinfo.coroutines.OnBackCoroutine;
import app.batteryinfo.coroutines.OnGraphClickCoroutine;
import callback.ClickCallback;

public final class FragmentBatteryInfoBindingImpl extends FragmentBatteryInfoBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots in total; the LinearLayout in slot 2 holds the fragment_battery_status
        // include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"fragment_battery_status"}, new int[]{4}, new int[]{R.layout.fragment_battery_status});
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll sets exactly 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickCallback mCallback9;
    /**
     * Callback ids: mCallback9 carries 1 for toolbar navigation and mCallback8 carries 2 for the
     * graph; onClick switches on these ids.
     */
    @Nullable
    public final ClickCallback mCallback8;

    public FragmentBatteryInfoBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Passes the include table and no id table to mapBindings.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5,
                sIncludes, null));
    }

    private FragmentBatteryInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root
                , (GraphView) bindings[3]
                , (BatteryInfoBaseBinding) bindings[4]
                , (Toolbar) bindings[1]
        );
        this.graphView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Registers the include so its changes are reported back through onFieldChange as local
        // field 0.
        setContainedBinding(this.statusInclude);
        toolbar.setTag(null);
        setRootTag(root);
        mCallback9 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable BatteryInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings hand the new model to the include, but it does not
            // reattach listeners; onClick reads the field when the click happens.
            mDirtyFlags |= 2L;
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
        // Pending work in the include also counts, so a caller waiting on this binding waits for
        // both.
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidating the include as well makes the full pass rebind it too.
            mDirtyFlags = 4L;
        }
        statusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BatteryInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatusInclude((BatteryInfoBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusInclude(BatteryInfoBaseBinding statusInclude, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BatteryInfoViewModel viewModel = mViewModel;
        // 0x6 covers both a new model and a full pass; a change reported by the include alone
        // (0x1) skips this call. Example: flags 0x2 pass 0x6 but fail 0x4, so the model is
        // forwarded and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.graphView.setOnClickListener(mCallback8);
            this.toolbar.setNavigationOnClickListener(mCallback9);
        }
        // Runs after the include's model is set, so the include binds against the current model.
        executeBindingsOn(statusInclude);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding, so both follow one owner.
        statusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        BatteryInfoViewModel viewModel = mViewModel;

        // Source 1 is the toolbar and 2 is the graph; any other id is ignored. Each branch does
        // nothing on a null model; otherwise it passes the model's coroutine scope and a new
        // coroutine object to the same launching call.
        switch (sourceId) {
            case 1: {
                // toolbar navigation
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new OnBackCoroutine(viewModel, null), 3);
                }
                break;
            }
            case 2: {
                // graph click
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new OnGraphClickCoroutine(viewModel, null), 3);
                }
                break;
            }
        }
    }
}
