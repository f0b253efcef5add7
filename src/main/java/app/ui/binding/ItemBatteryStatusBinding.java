/*
 * Abstract binding for one battery status row. It exposes the row's action button, texts, icon,
 * spacer and status indicator views, plus a bindable HomeModel that subclasses set through
 * setStatusItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.model.HomeModel;

public abstract class ItemBatteryStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final View statusIndicator;
    @NonNull
    public final TextView strikeText;
    @Bindable
    public HomeModel mStatusItem;

    /**
     * The subclass passes views by slot index in this order; the TextView pair and the View pair
     * share types, so swapping either pair here would still compile.
     */
    public ItemBatteryStatusBinding(Object bindingComponent, View rootView, MaterialButton actionButton, TextView primaryText, ImageView iconView, View spacerView, View statusIndicator, TextView strikeText) {
        // Zero local observed fields: the row rebinds when a new item is set, not when the item's
        // contents change.
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.spacerView = spacerView;
        this.statusIndicator = statusIndicator;
        this.strikeText = strikeText;
    }

    @Nullable
    public HomeModel getStatusItem() {
        return mStatusItem;
    }

    public abstract void setStatusItem(@Nullable HomeModel statusItem);
}
