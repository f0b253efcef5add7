package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel;

/**
 * Base binding of the junk result screen (fragment_junk_result): its text views, the next button and the bound
 * view model.
 */
public abstract class JunkResultDataBinding extends ViewDataBinding {
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView nextStepText;
    @NonNull
    public final TextView completeInfoText;
    @NonNull
    public final TextView cleanedSizeText;

    public JunkResultViewModel viewModel;

    public JunkResultDataBinding(Object bindingComponent, View root, Button nextButton, TextView descriptionText,
            TextView nextStepText, TextView completeInfoText, TextView cleanedSizeText) {
        // One local field: the view model's state flow.
        super(bindingComponent, root, 1);
        this.nextButton = nextButton;
        this.descriptionText = descriptionText;
        this.nextStepText = nextStepText;
        this.completeInfoText = completeInfoText;
        this.cleanedSizeText = cleanedSizeText;
    }

    public abstract void setViewModel(@Nullable JunkResultViewModel viewModel);

    @NonNull
    public static JunkResultDataBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_junk_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
