/*
 * Binds two state flows of a JunkScanCleanViewModel to three text views. The scanning flag picks
 * the status text, and the ScanResult supplies string resource ids for the title and detail. Slot
 * 0 owns dirty bit 1 and slot 1 owns bit 2, while setViewModel sets bit 4 and invalidateAll sets
 * bit 8. executeBindings snapshots and clears the bits, then uses masks 13 and 14 so that only the
 * texts fed by what changed are refreshed.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import junkscan.ScanResult;
import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class JunkScanCleanBindingImpl extends JunkScanCleanBinding {
	/**
	 * mapBindings finds the view with id animationContainer and stores it at index 4, which the
	 * constructor passes on as animationView.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.animationContainer, 4);
	}

	public JunkScanCleanBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindings) {
		// Five slots: the root at 0, three tagged text views at 1 to 3, and the id-mapped view at
		// 4.
		this(bindings, view, mapBindings(bindings, view, 5, null, viewIdMap));
	}

	private JunkScanCleanBindingImpl(DataBindingComponent bindings, View view, Object[] views) {
		// Index 3 is the title, 2 the status and 1 the detail text.
		super(bindings, view, (LottieAnimationView) views[4], (TextView) views[3], (TextView) views[2], (TextView) views[1]);
		titleText.setTag(null);
		statusText.setTag(null);
		detailText.setTag(null);
		((ConstraintLayout) views[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 8 lies inside both masks 13 and 14, so a full invalidation rebuilds all three
			// texts.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int field, Object object, int newValue) {
		switch (field) {
			case 0: {
				return onChangeViewModelIsScanningFlow((StateFlow) object, newValue);
			}
			case 1: {
				return onChangeViewModelScanStateFlow((StateFlow) object, newValue);
			}
		}
		return false;
	}

	private boolean onChangeViewModelIsScanningFlow(StateFlow stateFlow, int newValue) {
		// Only change id 0 counts; it sets bit 1, which is in mask 13 (status text) and not in
		// mask 14.
		if (newValue == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelScanStateFlow(StateFlow stateFlow, int newValue) {
		// Sets bit 2, which is in mask 14 (title and detail) and not in mask 13.
		if (newValue == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((JunkScanCleanViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable JunkScanCleanViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4 lies in both masks, so a new view model re-registers both flows and rebinds
			// every text.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		Resources statusTextResources = null;
		String scanStateRunningException = null;
		int scanStateRunningException2 = 0;
		int statusTextResourcesJunkCleaning = 0;
		int scanStateRunningException1 = 0;
		StateFlow viewModelIsScanningFlow = null;
		StateFlow viewModelScanStateFlow = null;
		String viewModelScanStateFlowRunningException = null;
		String viewModelScanStateFlowRunningException1 = null;
		boolean viewModelIsScanningFlowRunning = false;
		// Copying and zeroing under the lock means a flow emission during this pass sets fresh
		// bits and triggers another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		JunkScanCleanViewModel viewModel = this.viewModel;
		if ((dirtyFlags & 0xf) != 0) {
			// Mask 13 is bits 1, 4 and 8. A lone scanning flag emission gives flags of 1, so only
			// this block and the status text run.
			if ((dirtyFlags & 13) != 0) {
				if (viewModel != null) {
					viewModelIsScanningFlow = viewModel.isScanningFlow();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsScanningFlow);
				if (viewModelIsScanningFlow != null) {
					// safeUnbox turns a null Boolean into false, so a missing flow or value reads
					// as not running.
					viewModelIsScanningFlowRunning = ViewDataBinding.safeUnbox((Boolean) viewModelIsScanningFlow.getValue());
				}
				if ((dirtyFlags & 13) != 0) {
					if (viewModelIsScanningFlowRunning) {
					dirtyFlags |= 32L;
				} else {
					dirtyFlags |= 16L;
				}
			}
				// true selects junk_scanning and false junk_cleaning, both looked up through
				// statusText's resources.
				if (viewModelIsScanningFlowRunning) {
				statusTextResources = statusText.getResources();
					statusTextResourcesJunkCleaning = R.string.junk_scanning;
			} else {
				statusTextResources = statusText.getResources();
					statusTextResourcesJunkCleaning = R.string.junk_cleaning;
			}
				scanStateRunningException = statusTextResources.getString(statusTextResourcesJunkCleaning);
			}
			// Mask 14 is bits 2, 4 and 8. A lone scan state emission gives flags of 2, and 2 & 13
			// is 0, so the status text is left alone.
			if ((dirtyFlags & 14) != 0) {
				if (viewModel != null) {
					viewModelScanStateFlow = viewModel.getScanStateFlow();
			}
				// Points slot 1 at the current scan state flow so its later emissions reach
				// onFieldChange with field 1.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelScanStateFlow);
				ScanResult scanStateRunningException3 = null;
				if (viewModelScanStateFlow != null) {
					scanStateRunningException3 = (ScanResult) viewModelScanStateFlow.getValue();
			}
				if (scanStateRunningException3 != null) {
					// Title and description are string resource ids, resolved just below through
					// the root view's context.
					scanStateRunningException2 = scanStateRunningException3.getTitle();
					scanStateRunningException1 = scanStateRunningException3.getDescription();
			}
				viewModelScanStateFlowRunningException = (getRoot().getContext().getString(scanStateRunningException2));
				viewModelScanStateFlowRunningException1 = (getRoot().getContext().getString(scanStateRunningException1));
			}
		}
		if ((dirtyFlags & 14) != 0) {
			TextViewBindingAdapter.setText(titleText, viewModelScanStateFlowRunningException);
			TextViewBindingAdapter.setText(detailText, viewModelScanStateFlowRunningException1);
		}
		if ((dirtyFlags & 13) != 0) {
			TextViewBindingAdapter.setText(statusText, scanStateRunningException);
		}
	}
}
