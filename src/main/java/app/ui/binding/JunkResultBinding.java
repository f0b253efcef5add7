/*
 * Plain view binding with no observed data. inflate builds the dialog_exit view tree and looks up
 * each child by id. The constructor then stores those views in final fields, and callers read and
 * wire them directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the home exit dialog (dialog_exit): the root, confirm and exit buttons, title, icon, message,
 * progress bar and its progress text.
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
	@NonNull
	public final TextView titleText;
	@NonNull
	public final MaterialButton exitButton;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView progressText;

	/**
	 * Arguments are positional and several share the TextView type, so swapped arguments still
	 * compile. The cancelButton argument is stored as exitButton, and footerText as progressText.
	 */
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
		this.titleText = titleText;
		this.exitButton = cancelButton;
		this.iconView = iconView;
		this.progressText = footerText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}

	@NonNull
	public static JunkResultBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent with attachToParent false leaves the root detached, so the caller attaches
		// it to a dialog or container.
		final View root = inflater.inflate(R.layout.dialog_exit, null, false);
		// exit_action becomes confirmButton, exit_cancel becomes exitButton and exit_footer
		// becomes progressText. The cast throws ClassCastException unless the layout root is a
		// ConstraintLayout.
		return new JunkResultBinding((ConstraintLayout) root, root.findViewById(R.id.exit_action), root.findViewById(R.id.exit_title),
				root.findViewById(R.id.exit_cancel), root.findViewById(R.id.exit_icon), root.findViewById(R.id.exit_progress),
				root.findViewById(R.id.exit_message), root.findViewById(R.id.exit_footer));
	}
}
