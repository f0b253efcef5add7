/*
 * Binds the splash layout, a logo and a loading indicator found by id through viewIndexMap. It has
 * no variables, observed fields or listeners. Its dirty flag only records that a pass is pending:
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

public final class SplashBinding extends SplashBindingBase
{
    /**
     * Maps the logo and loading-indicator ids to slots 1 and 2 of the 3-slot array. Slot 0 is the
     * root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    
    static {
        final SparseIntArray intArray = viewIndexMap = new SparseIntArray();
        intArray.put(R.id.iv_logo, 1);
        intArray.put(R.id.pb_loadingIndicator, 2);
    }
    
    /**
     * Maps the views after the base constructor has run, clears the root's tag and sets the root
     * tag. It then calls invalidateAll, which replaces the initial -1 with 1.
     */
    public SplashBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);

        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, SplashBinding.viewIndexMap);
        final ImageView logoView = (ImageView)mapBindings[1];
        final ProgressBar loadingIndicator = (ProgressBar)mapBindings[2];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Nothing is bound, so a pass only clears the pending flag that hasPendingBindings reports.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * Sets the single pending bit and requests a pass, which will only clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
