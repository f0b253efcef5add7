/*
 * Binds the banner result layout to a BannerResultViewModel. It picks the result icon, message,
 * text color and text size from the instrument type in getBoostState, and it shows the cleaned
 * amount from getMutableState. Two StateFlows are observed, in slots 0 and 1. Their emissions,
 * setViewModel and invalidateAll set the low bits 1, 2, 4 and 8 in dirtyFlags. executeBindings
 * snapshots and clears those bits, then ORs higher bits into its local copy to record which branch
 * it took, and later blocks test those branch bits to decide which resources to load. Clicks on
 * the action button go through onClick to the view model.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.banner_result.BannerResultViewModel;
import com.galberio.android.instrument.InstrumentType;

import callback.ClickCallback;

public final class BannerResultBinding extends BannerResultBindingBase implements ClickCallback.ClickCallbackListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.progress_layout, 5);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.progress_text, 6);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.progress_bar, 7);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.resultContainer, 8);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.recommended_instrument_layout, 9);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.recommended_instrument_icon, 10);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.recommended_instrument_title, 11);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.recommended_instrument_description, 12);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.barrier, 13);
        sViewsWithIds.put(com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.id.recommended_instrument_button, 14);
    }

    /**
     * Bits: 1 means the boost state emitted, 2 the cleaned size emitted, 4 a new view model, 8 a
     * full rebind. The higher bits are only set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final android.widget.TextView resultText;

    @NonNull
    public final android.widget.ImageView resultIcon;

    @Nullable
    public final ClickCallback clickListener;

    public BannerResultBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots match the largest index, 14, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private BannerResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        super(bindingComponent, root,
                (Button) mapBindings[4],
                (ProgressBar) mapBindings[7],
                (TextView) mapBindings[6],
                (Button) mapBindings[14],
                (TextView) mapBindings[12],
                (ImageView) mapBindings[10],
                (ConstraintLayout) mapBindings[9],
                (TextView) mapBindings[11],
                (TextView) mapBindings[2]);
        actionButton.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // resultText and resultIcon come from slots 1 and 3 and are held by this class itself,
        // since the base constructor does not take them.
        resultText = (TextView) mapBindings[1];
        resultText.setTag(null);
        resultIcon = (ImageView) mapBindings[3];
        resultIcon.setTag(null);
        sizeText.setTag(null);
        setRootTag(root);
        // The callback id 1 comes back as sourceId, which onClick does not read.
        clickListener = new ClickCallback(this, 1);
        // Sets bit 8 so the first pass attaches the click listener; bit 8 also falls within masks
        // 13, 14 and 15, so every display block runs.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        BannerResultViewModel viewModel = this.viewModel;
        if (!(viewModel != null)) {
            return;
        }
        // Passes the view model's own analytics events value back into its emitToChannel; nothing
        // happens before a view model is set.
        viewModel.emitToChannel(viewModel.getAnalyticsEvents());
    }

    @Override
    public final void setViewModel(@Nullable BannerResultViewModel variable) {
        viewModel = variable;
        synchronized (this) {
            // Bit 4 lies in masks 13 and 14, so on the next pass both flows are re-read from the
            // new view model and re-registered.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerResultViewModel viewModel = this.viewModel;
        // Mask 15 means any change at all; both the type branch and the size branch start from it.
        long cleanedError = dirtyFlags & 15L;
        InstrumentType boostTypeRegistered;
        boolean boostType;
        kotlinx.coroutines.flow.StateFlow cleanedSizeFlow;
        Long cleanedSizeValue;
        String stringValue;
        int sizeVisibility;
        if (cleanedError != 0L) {
            kotlinx.coroutines.flow.StateFlow boostState = null;
            if (viewModel != null) {
                boostState = viewModel.getBoostState();
            }
            // Slot 0 follows the boost-state flow of the current view model, or is released when
            // there is no view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, boostState);
            boostTypeRegistered = boostState != null ? (InstrumentType) boostState.getValue() : null;
            // A null type does not equal BOOST, so a missing view model or value shows the
            // non-boost result.
            boostType = boostTypeRegistered == InstrumentType.BOOST;
            if (cleanedError != 0L) {
                // Bits 32 and 2097152, combined as mask 2097184, later enable the boost
                // color-and-size block; 16 and 1048576 mark the other branch.
                if (boostType) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1048576L;
                }
            }
            // Mask 13 is boost state, view model or full rebind, the inputs of the icon and
            // message. Bits 4096 and 262144 form the mask 266240, which enables the
            // junk-or-battery resource block only when the type is not BOOST.
            if ((dirtyFlags & 13L) != 0L) {
                if (boostType) {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 262144L;
                }
            }
            // Mask 14 is cleaned size, view model or full rebind. A change to the boost state
            // alone skips this block.
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    cleanedSizeFlow = viewModel.getMutableState();
                } else {
                    cleanedSizeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, cleanedSizeFlow);
                cleanedSizeValue = cleanedSizeFlow != null ? (Long) cleanedSizeFlow.getValue() : null;
                // A null size unboxes to 0. Example: 1536 bytes is formatted by
                // Formatter.formatShortFileSize for the root view's context and keeps the size
                // text visible (0), while 0 hides it with visibility 8.
                long longValue = ViewDataBinding.safeUnbox(cleanedSizeValue);
                stringValue = Formatter.formatShortFileSize(getRoot().getContext(), longValue);
                boolean nothingCleaned = longValue == 0L;
                if ((dirtyFlags & 2097152L) != 0L) {
                    dirtyFlags |= nothingCleaned ? 128L : 64L;
                }
                if ((dirtyFlags & 32L) != 0L) {
                    dirtyFlags |= nothingCleaned ? 512L : 256L;
                }
                if ((dirtyFlags & 14L) != 0L) {
                    dirtyFlags |= nothingCleaned ? 131072L : 65536L;
                }
                sizeVisibility = nothingCleaned ? 8 : 0;
            } else {
                cleanedSizeValue = null;
                cleanedSizeFlow = null;
                stringValue = null;
                sizeVisibility = 0;
            }
        } else {
            boostTypeRegistered = null;
            boostType = false;
            cleanedSizeValue = null;
            cleanedSizeFlow = null;
            stringValue = null;
            sizeVisibility = 0;
        }
        Drawable cleanedDrawable;
        String cleanedText;
        // Runs only for a non-BOOST type. JUNK picks the junk icon and string; any other type,
        // null included, picks the battery ones.
        if ((dirtyFlags & 266240L) != 0L) {
            boolean isJunkType = boostTypeRegistered == InstrumentType.JUNK;
            if ((dirtyFlags & 4096L) != 0L) {
                dirtyFlags |= isJunkType ? 2048L : 1024L;
            }
            if ((dirtyFlags & 262144L) != 0L) {
                dirtyFlags |= isJunkType ? 32768L : 16384L;
            }
            if ((dirtyFlags & 4096L) != 0L) {
                Context iconContext;
                int drawableId;
                if (isJunkType) {
                    iconContext = resultIcon.getContext();
                    drawableId = R.drawable.ic_junk_cleaned;
                } else {
                    iconContext = resultIcon.getContext();
                    drawableId = R.drawable.ic_battery_cleaned;
                }
                cleanedDrawable = AppCompatResources.getDrawable(iconContext, drawableId);
            } else {
                cleanedDrawable = null;
            }
            if ((dirtyFlags & 262144L) != 0L) {
                Resources textResources;
                int stringId;
                if (isJunkType) {
                    textResources = resultText.getResources();
                    stringId = R.string.clipboard_files_success_cleaned;
                } else {
                    textResources = resultText.getResources();
                    stringId = R.string.charger_battery_successfully;
                }
                cleanedText = textResources.getString(stringId);
            } else {
                cleanedText = null;
            }
        } else {
            cleanedText = null;
            cleanedDrawable = null;
        }
        int textColorValue;
        float batteryStringSize;
        // Runs only for BOOST. The size flow is fetched again because this block can run when the
        // size block above was skipped, as on a change to the boost state alone.
        if ((dirtyFlags & 2097184L) != 0L) {
            if (viewModel != null) {
                cleanedSizeFlow = viewModel.getMutableState();
            }
            boolean nothingCleaned = true;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, cleanedSizeFlow);
            // If the flow is null, the size falls back to cleanedSizeValue, which is also null
            // here and unboxes to 0, so the result counts as nothing cleaned.
            if (ViewDataBinding.safeUnbox(cleanedSizeFlow != null ? (Long) cleanedSizeFlow.getValue() : cleanedSizeValue) != 0L) {
                nothingCleaned = false;
            }
            if ((dirtyFlags & 2097152L) != 0L) {
                if (nothingCleaned) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 32L) != 0L) {
                dirtyFlags |= nothingCleaned ? 512L : 256L;
            }
            if ((dirtyFlags & 14L) != 0L) {
                dirtyFlags |= nothingCleaned ? 131072L : 65536L;
            }
            // For BOOST, nothing cleaned gives white text at the big size; any cleaned amount
            // gives white73 at the small size.
            textColorValue = (dirtyFlags & 2097152L) != 0L
                    ? ViewDataBinding.getColorFromResource(resultText, nothingCleaned ? R.color.white : R.color.white73) : 0;
            batteryStringSize = (dirtyFlags & 32L) != 0L
                    ? nothingCleaned ? resultText.getResources().getDimension(R.dimen.result_description_big_size)
                    : resultText.getResources().getDimension(R.dimen.result_description_small_size) : 0.0f;
        } else {
            batteryStringSize = 0.0f;
            textColorValue = 0;
        }
        long resultTextFlags = dirtyFlags & 15L;
        float resultTextSize;
        if (resultTextFlags != 0L) {
            // Non-boost results always use the small size and white73. Example: a boost-state
            // emission (bit 1) with type BOOST adds 32 and 2097152; with a size of 0 this yields
            // white at the big size. JUNK with any size yields white73 at the small size.
            resultTextSize = !boostType ? resultText.getResources().getDimension(R.dimen.result_description_small_size) : batteryStringSize;
            if (!boostType) {
                textColorValue = ViewDataBinding.getColorFromResource(resultText, R.color.white73);
            }
        } else {
            resultTextSize = 0.0f;
            textColorValue = 0;
        }
        long resultIconFlags = dirtyFlags & 13L;
        Drawable resultDrawable;
        if (resultIconFlags != 0L) {
            // For BOOST, the rocket icon and the boost_ramReed_msg string are used; otherwise the
            // icon and text come from the junk-or-battery block.
            resultDrawable = boostType ? AppCompatResources.getDrawable(resultIcon.getContext(), R.drawable.ic_rocket_cleaned) : cleanedDrawable;
            if (boostType) {
                cleanedText = resultText.getResources().getString(R.string.boost_ramReed_msg);
            }
        } else {
            cleanedText = null;
            resultDrawable = null;
        }
        // Only a full rebind attaches the listener, because clickListener never changes.
        if ((dirtyFlags & 8L) != 0L) {
            actionButton.setOnClickListener(clickListener);
        }
        // The icon and message are written under mask 13, the color and size under mask 15. A
        // size-only change (bit 2) leaves the icon and message alone but still rewrites the color
        // and size, which depend on the cleaned amount for BOOST.
        if (resultIconFlags != 0L) {
            TextViewBindingAdapter.setText(resultText, cleanedText);
            ImageViewBindingAdapter.setImageDrawable(resultIcon, resultDrawable);
        }
        if (resultTextFlags != 0L) {
            resultText.setTextColor(textColorValue);
            TextViewBindingAdapter.setTextSize(resultText, resultTextSize);
        }
        // The size text and its visibility are rewritten only under mask 14, so a change to the
        // boost state alone never touches them.
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(sizeText, stringValue);
            sizeText.setVisibility(sizeVisibility);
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the boost-state flow and slot 1 the cleaned-size flow. Their value changes set
        // bits 1 and 2 respectively and return true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBoostStateValue((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return onChangeViewModelBoostStateValueSize((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBoostStateValue(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBoostStateValueSize(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 2 is the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((BannerResultViewModel) value);
            return true;
        }
        return false;
    }
}
