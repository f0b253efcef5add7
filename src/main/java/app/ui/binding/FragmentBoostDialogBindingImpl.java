/*
 * Binds the boost dialog to a BoostDialogViewModel and its ready StateFlow. Dirty bit 0x1 marks a
 * change in the observed flow, 0x2 a new model, and 0x4 a full pass. executeBindings re-registers
 * the flow in observer slot 0 and reads its current value. When the model is ready, it shows the
 * data row and hides the scrolling-text and status rows; when it is not, it does the reverse. The
 * boost icon's click listener is set only on a full pass and calls the model's onProgressBarClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.boosting.BoostDialogViewModel;
import com.google.android.material.card.MaterialCardView;

import callback.ClickCallback;

public final class FragmentBoostDialogBindingImpl extends FragmentBoostDialogBinding
        implements ClickCallback.ClickCallbackListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5, 6 and 7 are found by id because they carry no binding expressions; the other
        // slots are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_progressBarBackground, 5);
        sViewsWithIds.put(R.id.tv_ramReleased, 6);
        sViewsWithIds.put(R.id.fl_adContainer, 7);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets exactly 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickCallback mCallback26;

    public FragmentBoostDialogBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the MaterialCardView at 0, the rows at 1, 3 and 4, the boost icon at 2, and
        // the id-mapped views at 5 to 7.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8,
                null, sViewsWithIds));
    }

    private FragmentBoostDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
        );
        this.boostIcon.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1; onClick does not check the id because this is the only callback.
        mCallback26 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable BoostDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass register the new model's flow in slot 0, replacing the
            // old model's flow as the source for the rows.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes the 0x7 test, so a full pass recomputes visibility and also attaches
            // the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BoostDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the ready flow registered in executeBindings; a change sets bit 0x1
                // and returns true so the base class schedules a rebind.
                return onChangeViewModelReady((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReady(kotlinx.coroutines.flow.StateFlow ViewModelReady,
                                           int fieldId) {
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
        int viewModelReadyGetValueViewGoneViewVisible = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelReadyGet = false;
        int viewModelReadyGetValueViewVisibleViewGone = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BoostDialogViewModel viewModel = mViewModel;
        // viewModel.ready
        kotlinx.coroutines.flow.StateFlow viewModelReady1 = null;

        // Any of the three bits recomputes visibility, so a flow emission, a model swap and a full
        // pass all take the same path.
        if ((dirtyFlags & 0x7L) != 0L) {

            if (viewModel != null) {
                // read viewModel.ready
                viewModelReady1 = viewModel.getReady();
            }
            // Also runs when the model is null, passing a null flow and so dropping any earlier
            // registration in slot 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelReady1);

            // read ViewDataBinding.safeUnbox(viewModel.ready.value)
            androidDatabindingViewDataBindingSafeUnboxViewModelReadyGet = ViewDataBinding.safeUnbox(viewModelReady1 != null ? (Boolean) viewModelReady1.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxViewModelReadyGet) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ready.value)) ? (View.GONE) : (View.VISIBLE)
            viewModelReadyGetValueViewGoneViewVisible = ((androidDatabindingViewDataBindingSafeUnboxViewModelReadyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ready.value)) ? (View.VISIBLE) : (View.GONE)
            viewModelReadyGetValueViewVisibleViewGone = ((androidDatabindingViewDataBindingSafeUnboxViewModelReadyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.boostIcon.setOnClickListener(mCallback26);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: ready.value true makes the data row VISIBLE and the scrolling-text and
            // status rows GONE; false or null gives the reverse.
            this.dataRow.setVisibility(viewModelReadyGetValueViewVisibleViewGone);
            this.scrollingTextRow.setVisibility(viewModelReadyGetValueViewGoneViewVisible);
            this.statusRow.setVisibility(viewModelReadyGetValueViewGoneViewVisible);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BoostDialogViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The argument is read from the model itself when the click happens; a null model
            // makes the click do nothing.
            viewModel.onProgressBarClick(viewModel.getClickArgument());
        }
    }
}
