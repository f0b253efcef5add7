/*
 * View binding that pairs a LinearLayout root with its BottomSheetListView child; getRoot returns
 * the LinearLayout so a host can attach the whole sheet at once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galberio.android.view.BottomSheetListView;

public final class BottomSheetBinding implements ViewBinding {
	@NonNull
	public final BottomSheetListView listView;
	@NonNull
	public final LinearLayout rootView;

	public BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetListView listView) {
		this.rootView = rootView;
		this.listView = listView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}
}
