/*
 * Abstract data binding for the fragment_agreement layout. It holds the accept button, check box,
 * body and footer text views, plus a bindable AgreementViewModel that a concrete subclass applies
 * through setViewModel. Callers obtain an instance from inflate, which lets the data binding
 * library pick that subclass.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.agreement.agreement.AgreementViewModel;

public abstract class AgreementBinding extends ViewDataBinding {
	public static final int VERSION = 0;
	@NonNull
	public final Button acceptButton;
	@NonNull
	public final CheckBox agreementCheckBox;
	@NonNull
	public final AppCompatTextView bodyText;
	@NonNull
	public final TextView footerText;
	@Bindable
	public AgreementViewModel viewModel;

	public AgreementBinding(
			Object bindingComponent,
			View view,
			Button acceptButton,
			CheckBox agreementCheckBox,
			AppCompatTextView bodyText,
			TextView footerText
	) {
		// The 1 is the number of observable local field slots the subclass may register with
		// ViewDataBinding.
		super(bindingComponent, view, 1);
		this.acceptButton = acceptButton;
		this.agreementCheckBox = agreementCheckBox;
		this.bodyText = bodyText;
		this.footerText = footerText;
	}

	public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

	@NonNull
	public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent with attachToParent false leaves the returned root detached, so the caller
		// must add it to a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_agreement, null, false, DataBindingUtil.getDefaultComponent());
	}
}
