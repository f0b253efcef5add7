/*
 * Declares the three views of the fragment_log layout that LogBinding hands over: the refresh
 * button, the type radio group and the log text. It passes 0 to ViewDataBinding because nothing is
 * observed. inflate creates the layout with the default binding component, without a parent and
 * without attaching it.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogBindingBase extends ViewDataBinding {
    public LogBindingBase(Object _bindingComponent, View _root,
            Button refreshButton, RadioGroup typeGroup, TextView logText) {
        super(_bindingComponent, _root, 0);
        this.refreshButton = refreshButton;
        this.typeGroup = typeGroup;
        this.logText = logText;
    }

    @NonNull
    public final Button refreshButton;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final TextView logText;

    @NonNull
    public static LogBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log, null, false, DataBindingUtil.getDefaultComponent());
    }
}
