package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout that has no variables and no observed fields.
 */
public abstract class SplashBindingBase extends ViewDataBinding
{
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SplashBindingBase(final Object bindingComponent, final View view) {
        super(bindingComponent, view, 0);
    }
}
