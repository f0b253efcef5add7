/*
 * Binds the agreement screen's layout to an AgreementViewModel. It wires a checkbox and an accept
 * button to the view model, and it hides the footer text while the view model's
 * remote-config-loading StateFlow holds true. Changes arrive as bits in dirtyFlags, set by
 * invalidateAll, setViewModel and onFieldChange when the observed flow emits. executeBindings
 * takes and clears those bits under the object lock, then touches only the views whose bits are
 * set. Checkbox and button events come back through onCheckedChanged and onClick, which read the
 * current viewModel field and do nothing while it is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.galberio.android.agreement.agreement.AgreementViewModel;

import agreement.ChangeAgreementCheckCoroutine;
import agreement.OnClickActionCoroutine;
import app.analytics3.AnalyticsEvents;
import callback.AgreementCheckListener;
import callback.ClickCallback;

public final class AgreementBinding2 extends AgreementBinding implements AgreementCheckListener.CheckedChangeHandler, ClickCallback.ClickCallbackListener {

    /**
     * Puts the views found by id into slots 4 to 7 of the array that mapBindings fills; slot 7 is
     * the text view handed to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.imageView2, 4);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.iv_label, 5);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.ll_agreeWithTerms, 6);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.tv_agreeWithTerms, 7);
    }

    /**
     * Pending-change bits: 1 means the loading flow emitted, 2 means a new view model, and 4 means
     * a full rebind that also attaches the listeners. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final AgreementCheckListener checkedListener;

    @Nullable
    public final ClickCallback clickListener;

    public AgreementBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots are mapped in total, matching the largest index 7 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private AgreementBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        super(bindingComponent, root,
                (Button) mapBindings[2],
                (CheckBox) mapBindings[1],
                (AppCompatTextView) mapBindings[7],
                (TextView) mapBindings[3]);
        // Tags are cleared once the views have been located, and setRootTag then ties this binding
        // to the root view.
        acceptButton.setTag(null);
        agreementCheckBox.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given to the callbacks come back as sourceId, which neither handler
        // reads.
        checkedListener = new AgreementCheckListener(this, 1);
        clickListener = new ClickCallback(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both listeners and
        // evaluates the footer visibility.
        invalidateAll();
    }

    @Override
    public final void onCheckedChanged(int sourceId, boolean checked) {
        AgreementViewModel viewModel = this.viewModel;
        // Checkbox events that arrive before a view model is set are dropped.
        if (!(viewModel != null)) {
            return;
        }
        // Hands a ChangeAgreementCheckCoroutine carrying the new checked state, together with the
        // view model's scope, to rj.f_2.f.
        rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new ChangeAgreementCheckCoroutine(viewModel, checked, null), 3);
    }

    @Override
    public final void onClick(int sourceId) {
        AgreementViewModel viewModel = this.viewModel;
        if (!(viewModel != null)) {
            return;
        }
        // The button does nothing unless the view model's agreed state currently holds true. Only
        // then does it log the event, store the agreement, start the notification flow and pass on
        // the OnClickActionCoroutine, in that order.
        if (!viewModel.getAgreedInfo().getValue()) {
            return;
        }
        viewModel.getAnalyticRepo().logEvent(AnalyticsEvents.welcomeNextClicked);
        viewModel.getAgreementRepo().setAgreed(true);
        viewModel.getNotificationFlow().start();
        rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new OnClickActionCoroutine(viewModel, null), 3);
    }

    @Override
    public final void setViewModel(@Nullable AgreementViewModel variable) {
        viewModel = variable;
        synchronized (this) {
            // Bit 2 lies inside the mask 7 in executeBindings, so the loading flow is re-read from
            // the new view model and re-registered.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a change flagged during the
            // view updates for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgreementViewModel viewModel = this.viewModel;
        // Mask 7 covers a flow emission, a new view model and a full rebind; any of them
        // re-evaluates the visibility.
        long value = dirtyFlags & 7L;
        int visibility = 0;
        if (value != 0L) {
            kotlinx.coroutines.flow.StateFlow isRemoteConfigLoading = null;
            if (viewModel != null) {
                isRemoteConfigLoading = viewModel.isRemoteConfigLoading();
            }
            // Points observer slot 0 at the current flow, or releases it when the view model is
            // null, so that later emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isRemoteConfigLoading);
            // A null flow or a null value unboxes to false, which leaves the footer visible.
            // Example: a value of true gives visibility 8 (View.GONE), while false keeps 0
            // (View.VISIBLE).
            boolean isRemoteConfigLoadingRegistered = ViewDataBinding.safeUnbox(isRemoteConfigLoading != null ? (Boolean) isRemoteConfigLoading.getValue() : null);
            if (value != 0L) {
                dirtyFlags |= isRemoteConfigLoadingRegistered ? 16L : 8L;
            }
            if (isRemoteConfigLoadingRegistered) {
                visibility = 8;
            }
        }

        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 4L) != 0L) {
            acceptButton.setOnClickListener(clickListener);
            CompoundButtonBindingAdapter.setListeners(agreementCheckBox, checkedListener, null);
        }

        if ((dirtyFlags & 7L) != 0L) {
            footerText.setVisibility(visibility);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0, the loading flow, is observed; every other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRemoteConfigLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRemoteConfigLoading(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        // fieldId 0 is the flow's value change. It sets bit 1 and returns true, which makes
        // ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 2 is the view model; any other id is refused with false.
        if (2 == variableId) {
            setViewModel((AgreementViewModel) value);
            return true;
        }
        return false;
    }

}
