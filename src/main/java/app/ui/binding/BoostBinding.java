/*
 * Declares the view fields and the bindable view model for the boost screen's binding, and
 * inflates the fragment_boost layout with no parent and the default binding component. The count 1
 * passed to the base constructor reserves one observed local field, which RamBoostBinding uses for
 * the view model's state flow.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.boost.boost.BoostViewModel;
import com.galberio.android.view.IconCircularProgressView;

public abstract class BoostBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final IconCircularProgressView progressView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView usedText;

    @NonNull
    public final TextView hintText;

    @Bindable
    public BoostViewModel viewModel;

    public BoostBinding(Object bindingComponent, View view, Button actionButton, IconCircularProgressView progressView, AppCompatImageView iconView, TextView usedText, TextView hintText) {
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.iconView = iconView;
        this.usedText = usedText;
        this.hintText = hintText;
    }

    /**
     * The implementation stores the model, sets the 0x2 dirty bit, notifies id 2 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BoostViewModel viewModel);

    @NonNull
    public static BoostBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller adds getRoot() to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost, null, false, DataBindingUtil.getDefaultComponent());
    }
}
