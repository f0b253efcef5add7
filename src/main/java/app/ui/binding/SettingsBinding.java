/*
 * Binds the settings screen to a SettingsViewModel. Eight ClickCallback objects are attached to
 * the toolbar navigation and seven text views, and each one reports its id to onClick. onClick
 * then hands the matching action object, with the view model's scope, to rj.f_2.f. The only data
 * binding is the version name, read from the view model's settings repository. It is recomputed
 * only when setViewModel or invalidateAll sets a dirty bit, because no source is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.settings.SettingsViewModel;
import app.settings.actions.IgnoreAppsAction;
import app.settings.actions.BoostShortcutAction;
import app.settings.actions.OnBackAction;
import app.settings.actions.PrivacyAction;
import app.settings.actions.RateActionCoroutine;
import app.settings.actions.ShareActionCoroutine;
import app.settings.actions.TermActionCoroutine;
import app.settings.actions.VersionActionCoroutine;
import callback.ClickCallback;

/**
 * Receives every click through ClickCallbackListener and tells the views apart only by the
 * callback id.
 */
public final class SettingsBinding extends SettingsBindingBase implements ClickCallback.ClickCallbackListener {
    /**
     * Maps the two section containers to slots 9 and 10 of the 11-slot array. Those containers are
     * looked up but not bound.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind is needed. The initial
     * -1 is replaced with 0x2 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickCallback mboundView7;
    @Nullable
    public final ClickCallback mboundView71;
    @Nullable
    public final ClickCallback mboundView72;
    @Nullable
    public final ClickCallback mboundView73;
    @Nullable
    public final ClickCallback mboundView74;
    @Nullable
    public final ClickCallback mboundView75;
    @Nullable
    public final ClickCallback mboundView76;
    @Nullable
    public final ClickCallback mboundView77;

    static {
        final SparseIntArray intArray = viewIndexMap = new SparseIntArray();
        intArray.put(R.id.buttonsSection, 9);
        intArray.put(R.id.termsPrivacySection, 10);
    }

    /**
     * Collects the views into 11 slots and passes them to the private constructor.
     */
    public SettingsBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts)null, SettingsBinding.viewIndexMap));
    }

    /**
     * Casts the slots into the base constructor's order, clears the tags on the bound views and
     * the root, and creates the callbacks. It then calls invalidateAll so the first pass attaches
     * every listener and sets the version text.
     */
    private SettingsBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (Toolbar)mapBindings[1], (TextView)mapBindings[2], (TextView)mapBindings[3], (TextView)mapBindings[8], (TextView)mapBindings[4], (TextView)mapBindings[5], (TextView)mapBindings[6], (TextView)mapBindings[7]);
        final LinearLayout linearLayout = (LinearLayout)mapBindings[9];
        final LinearLayout linearLayout2 = (LinearLayout)mapBindings[10];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView33.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.versionText.setTag(null);
        this.setRootTag(view);
        // The second argument is the id onClick switches on, and the field suffixes do not
        // follow it. For example, mboundView77 carries id 1 and is the toolbar navigation
        // listener, while mboundView71 carries id 8 and is set on mboundView33.
        this.mboundView7 = new ClickCallback(this, 7);
        this.mboundView71 = new ClickCallback(this, 8);
        this.mboundView72 = new ClickCallback(this, 5);
        this.mboundView73 = new ClickCallback(this, 6);
        this.mboundView74 = new ClickCallback(this, 3);
        this.mboundView75 = new ClickCallback(this, 4);
        this.mboundView76 = new ClickCallback(this, 2);
        this.mboundView77 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    /**
     * Ids map to views as follows: 1 toolbar navigation (OnBackAction), 2 mboundView2
     * (IgnoreAppsAction), 3 mboundView3 (BoostShortcutAction), 4 mboundView4
     * (RateActionCoroutine), 5 mboundView5 (ShareActionCoroutine), 6 mboundView6
     * (TermActionCoroutine), 7 versionText (VersionActionCoroutine) and 8 mboundView33
     * (PrivacyAction). With no view model set, every id does nothing.
     */
    @Override
    public void onClick(final int callbackId) {
        // Each click launches its action in the view model's scope.
        switch (callbackId) {
            default: {
                break;
            }
            case 8: {
                final SettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrivacyAction(viewModel, null), 3);
                }
                break;
            }
            case 7: {
                final SettingsViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel2), null, 0, new VersionActionCoroutine(viewModel2, null), 3);
                }
                break;
            }
            case 6: {
                final SettingsViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel3), null, 0, new TermActionCoroutine(viewModel3, null), 3);
                }
                break;
            }
            case 5: {
                final SettingsViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel4), null, 0, new ShareActionCoroutine(viewModel4, null), 3);
                }
                break;
            }
            case 4: {
                final SettingsViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel5), null, 0, new RateActionCoroutine(viewModel5, null), 3);
                }
                break;
            }
            case 3: {
                final SettingsViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel6), null, 0, new BoostShortcutAction(viewModel6, null), 3);
                }
                break;
            }
            case 2: {
                final SettingsViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel7), null, 0, new IgnoreAppsAction(viewModel7, null), 3);
                }
                break;
            }
            case 1: {
                final SettingsViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel8), null, 0, new OnBackAction(viewModel8, null), 3);
                }
                break;
            }
        }
    }

    /**
     * Stores the model, then sets bit 0x1, which lies in the 0x3 mask that controls the version
     * text. It does not re-attach the listeners, which read this.viewModel at click time anyway.
     */
    @Override
    public void setViewModel(@Nullable final SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock. It then attaches the listeners on a full
     * rebind and refreshes the version text whenever either bit is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String versionName = null;
        final SettingsViewModel viewModel = this.viewModel;
        final long viewModelFlags = dirtyFlags & 0x3L;
        // With a null view model, versionName stays null and the version text is set from null.
        if (viewModelFlags != 0L && viewModel != null) {
            versionName = viewModel.getSettingsRepository().getVersionName();
        }
        // 0x2 is set by invalidateAll: listeners are attached on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.toolbar.setNavigationOnClickListener(this.mboundView77);
            this.mboundView2.setOnClickListener(this.mboundView76);
            this.mboundView3.setOnClickListener(this.mboundView74);
            this.mboundView33.setOnClickListener(this.mboundView71);
            this.mboundView4.setOnClickListener(this.mboundView75);
            this.mboundView5.setOnClickListener(this.mboundView72);
            this.mboundView6.setOnClickListener(this.mboundView73);
            this.versionText.setOnClickListener(this.mboundView7);
        }
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.versionText, versionName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x2, which also falls inside the 0x3 version mask. One full pass therefore both
     * attaches the listeners and sets the text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only id 2 is handled, by routing it through setViewModel. A non-null value that is not a
     * SettingsViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handledValue = true;
        boolean handled;
        if (2 == variableId) {
            this.setViewModel((SettingsViewModel)variable);
            handled = handledValue;
        }
        else {
            handled = false;
        }
        return handled;
    }
}
