/*
 * Abstract binding for the boost dialog, which inflates the silent_dialog_view layout rather than
 * a layout named after the class. It holds an ad container, the boost icon, a progress bar
 * background, three rows whose visibility the subclass toggles, and the released-RAM text. It also
 * holds a bindable BoostDialogViewModel that the subclass sets and getViewModel returns.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.boosting.BoostDialogViewModel;

public abstract class FragmentBoostDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView boostIcon;
    @NonNull
    public final ImageView progressBarBackground;
    @NonNull
    public final LinearLayout dataRow;
    @NonNull
    public final LinearLayout scrollingTextRow;
    @NonNull
    public final LinearLayout statusRow;
    @NonNull
    public final TextView ramReleasedText;
    @Bindable
    public BoostDialogViewModel mViewModel;

    /**
     * Parameter order matters: the subclass passes views by slot index in exactly this order, and
     * the three LinearLayout parameters share a type, so reordering them here alone would swap
     * rows without a compile error.
     */
    public FragmentBoostDialogBinding(Object bindingComponent, View rootView, FrameLayout adContainer, ImageView boostIcon, ImageView progressBarBackground, LinearLayout dataRow, LinearLayout scrollingTextRow, LinearLayout statusRow, TextView ramReleasedText) {
        // One local observed-field slot is reserved; the subclass uses it for the model's ready
        // flow.
        super(bindingComponent, rootView, 1);
        this.adContainer = adContainer;
        this.boostIcon = boostIcon;
        this.progressBarBackground = progressBarBackground;
        this.dataRow = dataRow;
        this.scrollingTextRow = scrollingTextRow;
        this.statusRow = statusRow;
        this.ramReleasedText = ramReleasedText;
    }

    @Nullable
    public BoostDialogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BoostDialogViewModel viewModel);

    @NonNull
    public static FragmentBoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout resource is silent_dialog_view; the root is created without a parent and left
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.silent_dialog_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
