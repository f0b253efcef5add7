/*
 * Abstract data binding for fragment_junk_scan_clean. It holds a Lottie animation view, the title,
 * status and detail text views, and a bindable JunkScanCleanViewModel, leaving setViewModel to the
 * concrete subclass. inflate returns that subclass through ViewDataBinding.inflateInternal with no
 * parent, so the caller attaches the root.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel;

public abstract class JunkScanCleanBinding extends ViewDataBinding {
	public static final int VERSION = 0;
	@NonNull
	public final LottieAnimationView animationView;
	@Bindable
	public JunkScanCleanViewModel viewModel;
	@NonNull
	public final TextView detailText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView titleText;

	/**
	 * Argument order is animation, title, status, detail. The three text views share a type, so a
	 * swap is not caught at compile time.
	 */
	public JunkScanCleanBinding(
			Object bindingComponent,
			View view,
			LottieAnimationView animationView,
			TextView titleText,
			TextView statusText,
			TextView detailText
	) {
		// Two observable local field slots, which JunkScanCleanBindingImpl fills with the scanning
		// flag flow (slot 0) and the scan state flow (slot 1).
		super(bindingComponent, view, 2);
		this.animationView = animationView;
		this.titleText = titleText;
		this.statusText = statusText;
		this.detailText = detailText;
	}

	public abstract void setViewModel(@Nullable JunkScanCleanViewModel viewModel);

	@NonNull
	public static JunkScanCleanBinding inflate(@NonNull LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_junk_scan_clean, null, false, DataBindingUtil.getDefaultComponent());
	}
}
