/*
 * Binds the battery screen to a BatteryViewModel: the battery info StateFlow feeds the level text,
 * the progress value and the charging icon, the enabled StateFlow picks the progress drawable, and
 * the selected-types LiveData sets five checkboxes. In the other direction, the checkbox and click
 * callbacks carry numeric ids that onCheckedChanged and onClick turn into QuickToggle values or
 * view-model actions. All coordination runs through the dirtyFlags bitmask. setViewModel,
 * invalidateAll and onFieldChange set bits under the object's lock, and executeBindings takes and
 * clears them, then recomputes only the sections whose bits are set. Until setViewModel, or
 * setVariable with id 2, supplies a model, the views show defaults and the callbacks do nothing.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.battery.battery.BatteryViewModel;
import com.google.android.material.card.MaterialCardView;

import battery.BatteryInfo;
import battery.QuickToggle;
import app.analytics3.AnalyticsEvents;
import app.battery4.BatteryInfoActionCoroutine;
import app.battery4.OptimizeCoroutine;
import callback.AgreementCheckListener;
import callback.ClickCallback;

import java.util.Set;

/**
 * Implements both listener interfaces so that each AgreementCheckListener or ClickCallback created
 * below calls back into this object with its own id.
 */
public final class BatteryBinding extends BatteryBindingBase implements AgreementCheckListener.CheckedChangeHandler, ClickCallback.ClickCallbackListener {
    /**
     * Maps the ids of the three views that have no bindings to slots 11 to 13 of the array filled
     * by mapBindings. Slots 0 to 10 hold the bound views passed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 means the battery info changed, 0x2 the enabled state changed, 0x4 the selected
     * types changed, 0x8 the view model was replaced and 0x10 a full rebind is needed. Higher bits
     * are set only on the local copy inside executeBindings. The initial -1 is replaced by 0x10
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Callback objects whose second constructor argument is the id that onCheckedChanged or
     * onClick switches on. The field suffixes do not follow those ids; for example, mboundView10
     * carries 6 (BRIGHTNESS).
     */
    @Nullable
    public final AgreementCheckListener mboundView10;
    @Nullable
    public final AgreementCheckListener mboundView11;
    @Nullable
    public final ClickCallback mboundView12;
    @Nullable
    public final AgreementCheckListener mboundView13;
    @Nullable
    public final ClickCallback mboundView14;
    @Nullable
    public final AgreementCheckListener mboundView8;
    @Nullable
    public final AgreementCheckListener mboundView9;

    static {
        final SparseIntArray sparseIntArray = viewIndexMap = new SparseIntArray();
        sparseIntArray.put(R.id.imgBatteryTop, 11);
        sparseIntArray.put(R.id.imgBattery, 12);
        sparseIntArray.put(R.id.materialCardView, 13);
    }

    /**
     * Collects the layout's views into a 14-slot array, using viewIndexMap for the untagged ones,
     * and hands the array to the private constructor.
     */
    public BatteryBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, (ViewDataBinding.IncludedLayouts)null, BatteryBinding.viewIndexMap));
    }

    /**
     * Casts each slot to its view type in the order the base constructor expects, clears the tags
     * on the bound views and the root, and creates the callbacks. It then calls invalidateAll so
     * the first pass fills every section and attaches the listeners.
     */
    private BatteryBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[2], (Button)mapBindings[10], (CheckBox)mapBindings[8], (CheckBox)mapBindings[6], (CheckBox)mapBindings[5], (CheckBox)mapBindings[9], (CheckBox)mapBindings[7], (ProgressBar)mapBindings[1], (ImageView)mapBindings[3], (TextView)mapBindings[4]);
        final ImageView batteryImage = (ImageView)mapBindings[12];
        final ImageView batteryTopImage = (ImageView)mapBindings[11];
        final MaterialCardView cardView = (MaterialCardView)mapBindings[13];
        this.batteryText.setTag(null);
        this.optimizeButton.setTag(null);
        this.wifiCheck.setTag(null);
        this.bluetoothCheck.setTag(null);
        this.brightnessCheck.setTag(null);
        this.syncCheck.setTag(null);
        this.airplaneCheck.setTag(null);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.batteryIcon.setTag(null);
        this.percentText.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the fields are set by the time executeBindings attaches
        // them on the 0x10 pass.
        this.mboundView8 = new AgreementCheckListener(this, 4);
        this.mboundView9 = new AgreementCheckListener(this, 5);
        this.mboundView10 = new AgreementCheckListener(this, 6);
        this.mboundView11 = new AgreementCheckListener(this, 2);
        this.mboundView12 = new ClickCallback(this, 1);
        this.mboundView14 = new ClickCallback(this, 7);
        this.mboundView13 = new AgreementCheckListener(this, 3);
        this.invalidateAll();
    }

    /**
     * Turns a checkbox callback id into a QuickToggle and forwards the new checked state
     * unchanged. Ids 2 to 6 map to BOOSTING, BLUETOOTH, WIFI, AUTO_BRIGHTNESS and BRIGHTNESS. Any
     * other id, or a null view model, does nothing. For example, ticking airplaneCheck fires id 4,
     * which calls onCheckBoxAction(true, QuickToggle.WIFI).
     */
    @Override
    public void onCheckedChanged(final int callbackId, final boolean checked) {
        switch (callbackId) {
            default: {
                break;
            }
            case 6: {
                final BatteryViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onCheckBoxAction(checked, QuickToggle.BRIGHTNESS);
                }
                break;
            }
            case 5: {
                final BatteryViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onCheckBoxAction(checked, QuickToggle.AUTO_BRIGHTNESS);
                }
                break;
            }
            case 4: {
                final BatteryViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onCheckBoxAction(checked, QuickToggle.WIFI);
                }
                break;
            }
            case 3: {
                final BatteryViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.onCheckBoxAction(checked, QuickToggle.BLUETOOTH);
                }
                break;
            }
            case 2: {
                final BatteryViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.onCheckBoxAction(checked, QuickToggle.BOOSTING);
                }
                break;
            }
        }
    }

    /**
     * Id 7 belongs to optimizeButton and id 1 to percentText. Other ids, and clicks made while no
     * view model is set, are ignored.
     */
    @Override
    public void onClick(final int callbackId) {
        switch (callbackId) {
            default: {
                break;
            }
            case 7: {
                final BatteryViewModel viewModel = this.viewModel;
                // Optimizing only makes sense when at least one toggle is selected.
                if (viewModel != null && !viewModel.getSelectedTypes().isEmpty()) {
                    // The event is logged only after the selection check passes, so a click with
                    // nothing selected neither logs nor starts OptimizeCoroutine.
                    viewModel.getAnalyticRepo().logEvent(AnalyticsEvents.batteryOptimizationClicked);
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel), null, 0, new OptimizeCoroutine(viewModel, null), 3);
                }
                break;
            }
            case 1: {
                final BatteryViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    // Unlike id 7, this click does not depend on the selected toggles.
                    rj.f_2.f(ViewModelKt.getViewModelScope(viewModel1), null, 0, new BatteryInfoActionCoroutine(viewModel1, null), 3);
                }
                break;
            }
        }
    }

    /**
     * The model is stored before the dirty bit is set, so a rebind that runs right after sees it.
     * Bit 0x8 lies in all three section masks (0x19, 0x1A and 0x1C), so every section re-reads and
     * re-registers against the new model's sources. It is not part of the listener mask 0x10.
     */
    @Override
    public void setViewModel(@Nullable final BatteryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Snapshots the dirty bits, then reads values in three independent sections: battery info
     * under 0x19, the enabled state under 0x1A and the selected types under 0x1C. It picks the
     * charging icon through the extra bits 0x800 and 0x20 that it sets on the local copy. Finally
     * it writes to the views only the groups whose bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen together under the lock. A change that arrives during the
        // rest of the pass sets its bit again and is handled by the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BatteryViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow batteryInfoState;
        BatteryInfo batteryInfo;
        String batteryLevelText;
        int pluggedType;
        int batteryLevel;
        boolean acPlugged;
        Drawable progressDrawable;
        boolean wifiChecked;
        boolean boostingChecked;
        boolean autoBrightnessChecked;
        boolean brightnessChecked;
        boolean bluetoothChecked;
        int iconVisibility;
        readValues: {
            // 0x1F is the union of the five source bits. If none is set, nothing below touches a
            // view.
            if ((0x1FL & dirtyFlags) != 0L) {
                // 0x19 combines a battery info change (0x1), a new view model (0x8) and a full
                // rebind (0x10).
                final long infoFlags = dirtyFlags & 0x19L;
                if (infoFlags != 0L) {
                    if (viewModel != null) {
                        batteryInfoState = viewModel.getBatteryInfoState();
                    } else {
                        batteryInfoState = null;
                    }
                    // Slot 0 matches case 0 of onFieldChange, so a new value in this flow sets bit
                    // 0x1. A null flow is registered when the model is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, batteryInfoState);
                    if (batteryInfoState != null) {
                        batteryInfo = (BatteryInfo) batteryInfoState.getValue();
                    } else {
                        batteryInfo = null;
                    }
                    // With no info, the text is null and the level and plugged type are 0. The
                    // icon then ends up INVISIBLE.
                    if (batteryInfo != null) {
                        batteryLevelText = batteryInfo.getBatteryLevelText();
                        pluggedType = batteryInfo.getPluggedType();
                        batteryLevel = batteryInfo.getBatteryLevel();
                    } else {
                        batteryLevelText = null;
                        pluggedType = 0;
                        batteryLevel = 0;
                    }
                    // Any positive plugged type counts as charging for visibility, but only type 1
                    // takes the AC icon path. For example, type 4 is plugged but not AC, so it
                    // goes down the 0x800 path.
                    final boolean plugged = pluggedType > 0;
                    acPlugged = pluggedType == 1;
                    if (infoFlags != 0L) {
                        dirtyFlags |= plugged ? 1024L : 512L;
                    }
                    // 0x800 marks the branch that still has to pick a non-AC charging icon.
                    if ((dirtyFlags & 0x19L) != 0L) {
                        if (acPlugged) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    iconVisibility = plugged ? View.VISIBLE : View.INVISIBLE;
                } else {
                    batteryInfoState = null;
                    batteryInfo = null;
                    batteryLevelText = null;
                    pluggedType = 0;
                    batteryLevel = 0;
                    iconVisibility = 0;
                    acPlugged = false;
                }
                // 0x1A combines an enabled-state change (0x2) with 0x8 and 0x10.
                final long enabledFlags = dirtyFlags & 0x1AL;
                if (enabledFlags != 0L) {
                    kotlinx.coroutines.flow.StateFlow enabledState;
                    if (viewModel != null) {
                        enabledState = viewModel.getEnabledState();
                    } else {
                        enabledState = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledState);
                    // safeUnbox turns a missing flow or a null value into false, which selects
                    // bg_battery_progress.
                    final boolean enabled = ViewDataBinding.safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
                    if (enabledFlags != 0L) {
                        dirtyFlags |= enabled ? 16384L : 8192L;
                    }
                    Context context;
                    int drawableRes;
                    if (enabled) {
                        context = this.progressBar.getContext();
                        drawableRes = R.drawable.bg_battery_red_progress;
                    } else {
                        context = this.progressBar.getContext();
                        drawableRes = R.drawable.bg_battery_progress;
                    }
                    progressDrawable = AppCompatResources.getDrawable(context, drawableRes);
                } else {
                    progressDrawable = null;
                }
                // 0x1C combines a selected-types change (0x4) with 0x8 and 0x10. Slot 2 matches
                // case 2 of onFieldChange.
                if ((dirtyFlags & 0x1CL) != 0L) {
                    LiveData<?> selectedTypesLiveData;
                    if (viewModel != null) {
                        selectedTypesLiveData = viewModel.getSelectedTypesLiveData();
                    } else {
                        selectedTypesLiveData = null;
                    }
                    this.updateLiveDataRegistration(2, selectedTypesLiveData);
                    Set<?> selected;
                    if (selectedTypesLiveData != null) {
                        selected = (Set<?>) selectedTypesLiveData.getValue();
                    } else {
                        selected = null;
                    }
                    // Each checkbox value is a membership test on the set. A null set falls
                    // through to all false below.
                    if (selected != null) {
                        wifiChecked = selected.contains(QuickToggle.WIFI);
                        boostingChecked = selected.contains(QuickToggle.BOOSTING);
                        autoBrightnessChecked = selected.contains(QuickToggle.AUTO_BRIGHTNESS);
                        brightnessChecked = selected.contains(QuickToggle.BRIGHTNESS);
                        bluetoothChecked = selected.contains(QuickToggle.BLUETOOTH);
                        // Leaves the labeled block so that the false defaults below do not
                        // overwrite the values just read.
                        break readValues;
                    }
                }
                // Reached when the selection section is not dirty or the set is null. In the first
                // case, setChecked below is skipped anyway.
                boostingChecked = false;
                autoBrightnessChecked = false;
                brightnessChecked = false;
                bluetoothChecked = false;
                wifiChecked = false;
            } else {
                // With none of the source bits set, these defaults only keep the locals assigned;
                // no view update follows.
                boostingChecked = false;
                autoBrightnessChecked = false;
                batteryInfoState = null;
                batteryInfo = null;
                brightnessChecked = false;
                bluetoothChecked = false;
                batteryLevelText = null;
                pluggedType = 0;
                batteryLevel = 0;
                iconVisibility = 0;
                progressDrawable = null;
                wifiChecked = false;
                acPlugged = false;
            }
        }
        // Runs only for non-AC states. It reads the flow again to get pluggedType and marks type 2
        // (USB) or, for anything else, sets 0x20 for the next step.
        final long nonAcFlags = dirtyFlags & 0x800L;
        boolean usbPlugged;
        if (nonAcFlags != 0L) {
            if (viewModel != null) {
                batteryInfoState = viewModel.getBatteryInfoState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, batteryInfoState);
            if (batteryInfoState != null) {
                batteryInfo = (BatteryInfo) batteryInfoState.getValue();
            }
            if (batteryInfo != null) {
                pluggedType = batteryInfo.getPluggedType();
            }
            usbPlugged = pluggedType == 2;
            if (nonAcFlags != 0L) {
                if (usbPlugged) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            usbPlugged = false;
        }
        // For a type that is neither AC nor USB, 4 chooses the wireless icon and anything else the
        // power icon. For example, an unplugged state (0) gets the power icon, which stays hidden
        // because iconVisibility is INVISIBLE.
        final long nonUsbFlags = dirtyFlags & 0x20L;
        Drawable chargingIcon;
        if (nonUsbFlags != 0L) {
            final boolean wireless = pluggedType == 4;
            if (nonUsbFlags != 0L) {
                dirtyFlags |= wireless ? 256L : 128L;
            }
            final Context context = this.batteryIcon.getContext();
            chargingIcon = wireless ? AppCompatResources.getDrawable(context, R.drawable.ic_wireless_white_24dp)
                    : AppCompatResources.getDrawable(context, R.drawable.ic_power_white_24dp);
        } else {
            chargingIcon = null;
        }
        // A USB state overrides the icon chosen above with the USB icon. If 0x800 is clear, the
        // non-AC steps did not run and the icon is reset to null.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (usbPlugged) {
                chargingIcon = AppCompatResources.getDrawable(this.batteryIcon.getContext(), R.drawable.ic_usb_white_24dp);
            }
        } else {
            chargingIcon = null;
        }
        // An AC state (type 1) never set 0x800, so the icon is null here and is replaced by the
        // power icon. For example, type 1 shows the power icon and type 2 shows the USB icon, both
        // VISIBLE.
        final long infoFlags = dirtyFlags & 0x19L;
        if (infoFlags != 0L) {
            if (acPlugged) {
                chargingIcon = AppCompatResources.getDrawable(this.batteryIcon.getContext(), R.drawable.ic_power_white_24dp);
            }
        } else {
            chargingIcon = null;
        }
        // Text, progress, icon and visibility are written together under the same mask that read
        // them.
        if (infoFlags != 0L) {
            TextViewBindingAdapter.setText(this.batteryText, batteryLevelText);
            this.progressBar.setProgress(batteryLevel);
            ImageViewBindingAdapter.setImageDrawable(this.batteryIcon, chargingIcon);
            this.batteryIcon.setVisibility(iconVisibility);
        }
        // 0x10 is set by invalidateAll: listeners are attached on a full rebind only.
        if ((0x10L & dirtyFlags) != 0L) {
            this.optimizeButton.setOnClickListener(this.mboundView14);
            // The view names do not follow the toggles they drive. wifiCheck gets id 5
            // (AUTO_BRIGHTNESS), airplaneCheck id 4 (WIFI), brightnessCheck id 2 (BOOSTING) and
            // syncCheck id 6 (BRIGHTNESS).
            CompoundButtonBindingAdapter.setListeners(this.wifiCheck, this.mboundView9, null);
            CompoundButtonBindingAdapter.setListeners(this.bluetoothCheck, this.mboundView13, null);
            CompoundButtonBindingAdapter.setListeners(this.brightnessCheck, this.mboundView11, null);
            CompoundButtonBindingAdapter.setListeners(this.syncCheck, this.mboundView10, null);
            CompoundButtonBindingAdapter.setListeners(this.airplaneCheck, this.mboundView8, null);
            this.percentText.setOnClickListener(this.mboundView12);
        }
        // Written whenever the selection, the model or the full-rebind bit changed, so a null set
        // clears all five boxes.
        if ((0x1CL & dirtyFlags) != 0L) {
            // Each view's checked state matches its listener's toggle, so wifiCheck shows
            // AUTO_BRIGHTNESS and airplaneCheck shows WIFI.
            CompoundButtonBindingAdapter.setChecked(this.wifiCheck, autoBrightnessChecked);
            CompoundButtonBindingAdapter.setChecked(this.bluetoothCheck, bluetoothChecked);
            CompoundButtonBindingAdapter.setChecked(this.brightnessCheck, boostingChecked);
            CompoundButtonBindingAdapter.setChecked(this.syncCheck, brightnessChecked);
            CompoundButtonBindingAdapter.setChecked(this.airplaneCheck, wifiChecked);
        }
        // The drawable is swapped only when the enabled section was recomputed.
        if ((dirtyFlags & 0x1AL) != 0L) {
            this.progressBar.setProgressDrawable(progressDrawable);
        }
    }

    /**
     * Stays true from invalidateAll or any field change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. That drops other pending bits, but 0x10 is part of
     * every section mask and also triggers listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * localFieldId is the registration slot from executeBindings: 0 for battery info, 1 for the
     * enabled state and 2 for the selected types. Only fieldId 0, a change of the whole value,
     * sets the matching bit and returns true, which makes the binding library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final LiveData<?> selectedTypesLiveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final kotlinx.coroutines.flow.StateFlow enabledState = (kotlinx.coroutines.flow.StateFlow)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final kotlinx.coroutines.flow.StateFlow batteryInfoState = (kotlinx.coroutines.flow.StateFlow)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Only id 2 is accepted; it is routed through setViewModel so the dirty bit and rebind follow.
     * A non-null value of another type throws ClassCastException at the cast, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        if (2 == variableId) {
            this.setViewModel((BatteryViewModel)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }
}
