package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

/**
 * Base for the splash binding. It passes a local field count of 0 and provides an inflate helper
 * for fragment_splash.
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

    /**
     * Inflates fragment_splash with no parent and without attaching it, using the default binding
     * component.
     */
    @NonNull
    public static SplashBindingBase inflate(@NonNull final LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, DataBindingUtil.getDefaultComponent());
    }
}
