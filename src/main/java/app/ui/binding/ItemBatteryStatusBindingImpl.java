/*
 * Binds one HomeModel to a battery status row. The title, description, icon, indicator visibility
 * and the action button's look all come from the item and its HomeListItemState. Dirty bit 0x1
 * marks a new item and 0x2 a full pass, and either one triggers the same pass in executeBindings.
 * The warning flag picks between a due, clickable button with plain title text and a finished,
 * unclickable button with a struck-through title. The animation flag posts a delayed task on the
 * main thread.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.google.android.material.button.MaterialButton;

import app.home.internal.HomeListItemState;
import app.ui.model.HomeModel;

public final class ItemBatteryStatusBindingImpl extends ItemBatteryStatusBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 6 is the bottom line view, found by id and passed to the superclass as the spacer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_bottom, 6);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets exactly 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBatteryStatusBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the ConstraintLayout at 0, the indicator at 1, the icon at 2, the title
        // text at 3, the description text at 4, the button at 5, and the bottom line at 6.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7,
                null, sViewsWithIds));
    }

    private ItemBatteryStatusBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (View) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[3]
        );
        actionButton.setTag(null);
        primaryText.setTag(null);
        iconView.setTag(null);
        statusIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        strikeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setStatusItem(@Nullable HomeModel StatusItem) {
        this.mStatusItem = StatusItem;
        synchronized (this) {
            // Bit 0x1 passes the 0x3 test in executeBindings, so a new item rebinds every view;
            // property id 1 matches the id setVariable accepts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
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
            // Assigns rather than ORs; since executeBindings treats 0x1 and 0x2 alike, nothing is
            // lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setStatusItem((HomeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes inside the item are never reported; the item must be set
        // again to refresh the row.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int statusItemGetLineVisibilityViewVisibleViewInvisible = 0;
        String statusItemGetTitleJavaLangString = null;
        int statusItemGetImageInt0 = 0;
        String statusItemGetDescriptionJavaLangString = null;
        boolean homeStateIsWarning = false;
        boolean statusItemGetLineVisibility = false;
        boolean homeStateBoolean = false;
        HomeListItemState statusItemGetHomeState = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeModel statusItem = mStatusItem;
        // With a null item, every read keeps its default: null texts, image id 0, the line flag
        // false, and no state.
        if ((dirtyFlags & 0x3L) != 0) {

            if (statusItem != null) {
                // read StatusItem.lineVisibility
                statusItemGetLineVisibility = statusItem.getLineVisibility();
                // read StatusItem.title
                statusItemGetTitleJavaLangString = statusItem.getTitle();
                // read StatusItem.image
                statusItemGetImageInt0 = statusItem.getImage();
                // read StatusItem.description
                statusItemGetDescriptionJavaLangString = statusItem.getDescription();
                // read StatusItem.homeState
                statusItemGetHomeState = statusItem.getHomeState();
            }


            // A null state leaves both flags false, so the row is treated as finished and not
            // animating.
            if (statusItemGetHomeState != null) {
                // read StatusItem.homeState.isAnimation
                homeStateBoolean = statusItemGetHomeState.isAnimation();
                // read StatusItem.homeState.isWarning
                homeStateIsWarning = statusItemGetHomeState.isWarning();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read (StatusItem.lineVisibility) ? (View.VISIBLE) : (View.INVISIBLE)
            statusItemGetLineVisibilityViewVisibleViewInvisible = ((statusItemGetLineVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if (homeStateBoolean) {
                // posts the button's delayed task while the item animates
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.b0_2(this.actionButton, 4), 1500L);
            }
            // The finished state applies when the item is not a warning; the button then also stops
            // being clickable.
            if (!homeStateIsWarning) {
                // show the button in its finished state
                MaterialButton button = this.actionButton;
                // Colors, text and icon are resolved through the button's own context and
                // resources.
                button.setBackgroundColor(ContextCompat.getColor(button.getContext(), R.color.home_circle_bgColor));
                button.setText(button.getResources().getString(R.string.action_ok));
                button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.greenBar));
                button.setClickable(false);
                button.setIcon(AppCompatResources.getDrawable(button.getContext(), R.drawable.ic_done));
                button.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), R.color.greenBar)));
            } else {
                // a recycled row may still show the finished state: back to the due button
                MaterialButton button = this.actionButton;
                // Example: isWarning true gives a colorPrimary background, white text, a clickable
                // button and no icon.
                button.setBackgroundColor(ContextCompat.getColor(button.getContext(), R.color.colorPrimary));
                button.setTextColor(ContextCompat.getColor(button.getContext(), android.R.color.white));
                button.setClickable(true);
                button.setIcon(null);
            }
            // The description fills primaryText and the title fills strikeText; both go through
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.primaryText, statusItemGetDescriptionJavaLangString);
            // The image value is used as a drawable resource id and resolved through the icon
            // view's context.
            this.iconView.setImageDrawable(AppCompatResources.getDrawable(this.iconView.getContext(), statusItemGetImageInt0));
            this.statusIndicator.setVisibility(statusItemGetLineVisibilityViewVisibleViewInvisible);
            TextViewBindingAdapter.setText(this.strikeText, statusItemGetTitleJavaLangString);
            // Only the strike-through flag is set or cleared, so any other flags already set are
            // kept.
            if (!homeStateIsWarning) {
                // strike-through flag
                this.strikeText.setPaintFlags(this.strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Example: flags 0x11 with the strike bit 0x10 become 0x01; clearing with AND NOT
                // also leaves the flags unchanged if the bit was never set.
                this.strikeText.setPaintFlags(this.strikeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }
}
