package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding that keeps only the root, confirm button, progress bar and message text. The title,
 * cancel button, icon and footer passed to the constructor are not stored.
 */
public final class JunkResultBinding implements ViewBinding {
	@NonNull
	public final Button confirmButton;
	@NonNull
	public final TextView messageText;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ConstraintLayout rootView;

	public JunkResultBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull Button confirmButton,
			@NonNull TextView titleText,
			@NonNull MaterialButton cancelButton,
			@NonNull ImageView iconView,
			@NonNull ProgressBar progressBar,
			@NonNull TextView messageText,
			@NonNull TextView footerText
	) {
		this.rootView = rootView;
		this.confirmButton = confirmButton;
		this.progressBar = progressBar;
		this.messageText = messageText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
