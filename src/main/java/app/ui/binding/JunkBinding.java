package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.junk.junk.JunkViewModel;
import com.galberio.android.view.IconCircularProgressView;

import callback.ClickCallback;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding of the junk screen (fragment_junk): the progress ring and its percent text, the junk size that the view
 * model's junkState holds, and the two buttons that start the scan (the ring is the central one).
 */
public class JunkBinding extends ViewDataBinding implements ClickCallback.ClickCallbackListener {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.progressCircle, 1);
        viewIndexMap.put(R.id.percentText, 2);
        viewIndexMap.put(R.id.junkSizeText, 3);
        viewIndexMap.put(R.id.cleanButton, 4);
    }

    @NonNull
    public final IconCircularProgressView progressCircle;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView junkSizeText;
    @NonNull
    public final Button cleanButton;

    public JunkViewModel viewModel;

    public long dirtyFlags = -1L;

    public JunkBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap);
        progressCircle = (IconCircularProgressView) bindings[1];
        percentText = (TextView) bindings[2];
        junkSizeText = (TextView) bindings[3];
        cleanButton = (Button) bindings[4];
        progressCircle.setOnClickListener(new ClickCallback(this, 1));
        cleanButton.setOnClickListener(new ClickCallback(this, 2));
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static JunkBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_junk, null, false, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable JunkViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId) {
        if (viewModel == null) return;
        if (sourceId == 1) viewModel.onButtonClick();
        else viewModel.onCleanButtonClick();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 2) {
            setViewModel((JunkViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Null until the junk size is measured: the plain text, then the size found.
        final StateFlow<Long> junkState = viewModel != null ? viewModel.getJunkState() : null;
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, junkState);
        final Long size = junkState != null ? junkState.getValue() : null;
        junkSizeText.setText(size == null ? getRoot().getContext().getString(R.string.found_junk_files)
                : getRoot().getContext().getString(R.string.found_percent_of_junk_files, size / (1024 * 1024)));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        return true;
    }
}
