package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.junk.junk.JunkViewModel;
import com.galberio.android.view.IconCircularProgressView;

/**
 * Binding of the junk screen (fragment_junk): the progress ring and its percent text, with the view model kept for
 * the fragment. The layout binds no expressions, so a pass only clears the dirty bit.
 */
public class JunkBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.progressCircle, 1);
        viewIndexMap.put(R.id.percentText, 2);
    }

    @NonNull
    public final IconCircularProgressView progressCircle;
    @NonNull
    public final TextView percentText;

    public JunkViewModel viewModel;

    public long dirtyFlags = -1L;

    public JunkBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap);
        progressCircle = (IconCircularProgressView) bindings[1];
        percentText = (TextView) bindings[2];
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
        return false;
    }
}
