/*
 * Binds a JunkResultViewModel's state flow to the result screen. The state's description, cleaned
 * size, queue number, next-step text and next junk type become text and visibility on five views,
 * and two clickable views hand new coroutine objects for the view model to f_2.f. Every change
 * sets a bit in dirtyFlags under the object's lock and asks for a rebind. executeBindings later
 * snapshots and clears the bits to decide what to refresh. Bit 1 marks a state emission, bit 2 a
 * new view model and bit 4 a full invalidation, which alone installs the click listeners.
 */
package app.ui.binding;

import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import app.junk.coroutines.FinishActionCoroutine;
import app.junk.coroutines.OnNextCoroutine;
import callback.ClickCallback;
import callback.ClickCallback.ClickCallbackListener;
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import com.galberio.android.junk.model.JunkType;
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel;
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel;
import rj.f_2;
import kotlinx.coroutines.flow.StateFlow;

public final class JunkResultBindingImpl extends JunkResultDataBinding implements ClickCallbackListener {
	@NonNull
	public final ImageView actionButton;
	@Nullable
	public final ClickCallback primaryClickListener;
	@Nullable
	public final ClickCallback secondaryClickListener;
	/**
	 * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 4.
	 */
	public long dirtyFlags = -1L;

	public JunkResultBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindings) {
		// mapBindings gathers 7 views from the layout's binding tags into an array indexed by tag
		// number; no views are looked up by id.
		this(bindings, view, mapBindings(bindings, view, 7, null, null));
	}

	private JunkResultBindingImpl(DataBindingComponent bindings, View view, Object[] views) {
		super(bindings, view, (Button) views[6], (TextView) views[3], (TextView) views[5], (TextView) views[1], (TextView) views[4]);
		// The tags used to locate views are cleared once the views are held in fields.
		nextButton.setTag(null);
		descriptionText.setTag(null);
		nextStepText.setTag(null);
		completeInfoText.setTag(null);
		((LinearLayout) views[0]).setTag(null);
		actionButton = (ImageView) views[2];
		actionButton.setTag(null);
		cleanedSizeText.setTag(null);
		setRootTag(view);
		// Ids 1 and 2 are the sourceId values onClick switches on: 1 for actionButton, 2 for
		// nextButton.
		primaryClickListener = new ClickCallback(this, 1);
		secondaryClickListener = new ClickCallback(this, 2);
		// Sets bit 4 so the first executeBindings fills every text and installs both listeners.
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int field, Object object, int newValue) {
		switch (field) {
			case 0: {
				return onChangeViewModelState((StateFlow<?>) object, newValue);
			}
		}
		return false;
	}

	private boolean onChangeViewModelState(StateFlow<?> stateFlow, int newValue) {
		// Only change id 0 is handled; it sets bit 1 so the next pass rereads the state value.
		if (newValue == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 2 is the only one accepted, and other ids return false. A value of the wrong
		// type throws ClassCastException.
		if (2 == variableId) {
			setViewModel((JunkResultViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable JunkResultViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 2 makes the next pass call getState() on the new view model and re-register slot
			// 0 to that flow.
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		JunkResultModel junkResultModel;
		StateFlow<JunkResultModel> viewModelState = null;
		int descriptionRes = 0;
		long cleanedSize = 0;
		int queueNumber = 0;
		int nextStepDescriptionRes = 0;
		JunkType nextJunkType = null;
		boolean cleanedSizeIsZero = false;
		boolean viewModelNextJunkTypeNull = false;
		String viewModelCleanedSizeString = null;
		String viewModelQueueNumberString = null;
		String viewModelNextStepDescriptionResString = null;
		String viewModelDescriptionResString = null;
		int viewModelCleanedSizeStringGoneViewVISIBLE = View.GONE;
		String viewModelNextJunkTypeNullString = null;
		// The flags are copied and zeroed under the lock. A change that lands while views are
		// being set therefore marks new bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		JunkResultViewModel viewModel = this.viewModel;
		// Mask 7 covers bits 1, 2 and 4, so any emission, new view model or invalidation
		// recomputes all five texts together.
		if ((dirtyFlags & 7L) != 0) {
			if (viewModel != null) {
				viewModelState = viewModel.getState();
			}
			// Points slot 0 at the current flow so its emissions reach onFieldChange with field 0.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
			junkResultModel = null;
			if (viewModelState != null) {
				junkResultModel = viewModelState.getValue();
			}
			// With no view model or no state value, the resource ids, size and queue number stay 0
			// and nextJunkType stays null.
			if (junkResultModel != null) {
				descriptionRes = junkResultModel.getDescription();
				cleanedSize = junkResultModel.getCleanedSize();
				queueNumber = junkResultModel.getQueueNumber();
				nextStepDescriptionRes = junkResultModel.getNextStepDescription();
				nextJunkType = junkResultModel.getNextJunkType();
			}
			viewModelDescriptionResString = getRoot().getContext().getString(descriptionRes);
			// A cleanedSize of 0 hides cleanedSizeText with GONE. Any other value shows it, with
			// the byte count shortened by Formatter.formatShortFileSize.
			cleanedSizeIsZero = cleanedSize == 0;
			viewModelCleanedSizeString = Formatter.formatShortFileSize(getRoot().getContext(), cleanedSize);
			// The queue number is the format argument of junk_complete_info, so a queueNumber of 3
			// passes 3.
			viewModelQueueNumberString = getRoot().getContext().getString(R.string.junk_complete_info, queueNumber);
			viewModelNextStepDescriptionResString = getRoot().getContext().getString(nextStepDescriptionRes);
			viewModelNextJunkTypeNull = nextJunkType == null;
			if ((dirtyFlags & 7) != 0) {
				if (cleanedSizeIsZero) {
					dirtyFlags |= 16;
				} else {
					dirtyFlags |= 8;
				}
			}
			if ((dirtyFlags & 7) != 0) {
				if (viewModelNextJunkTypeNull) {
				dirtyFlags |= 64;
			} else {
					dirtyFlags |= 32;
				}
			}
			viewModelCleanedSizeStringGoneViewVISIBLE = cleanedSizeIsZero ? View.GONE : View.VISIBLE;
			// A null next junk type labels nextButton with junk_done; any other value labels it
			// junk_continue.
			viewModelNextJunkTypeNullString = getRoot().getContext().getString(viewModelNextJunkTypeNull ? R.string.junk_done : R.string.junk_continue);
		}
		if ((dirtyFlags & 7) != 0) {
			TextViewBindingAdapter.setText(nextButton, viewModelNextJunkTypeNullString);
			TextViewBindingAdapter.setText(descriptionText, viewModelDescriptionResString);
			TextViewBindingAdapter.setText(nextStepText, viewModelNextStepDescriptionResString);
			TextViewBindingAdapter.setText(completeInfoText, viewModelQueueNumberString);
			cleanedSizeText.setVisibility(viewModelCleanedSizeStringGoneViewVISIBLE);
			TextViewBindingAdapter.setText(cleanedSizeText, viewModelCleanedSizeString);
		}
		// The listeners depend on no data, so they are set only on a full invalidation (bit 4).
		if ((dirtyFlags & 4) != 0) {
			nextButton.setOnClickListener(secondaryClickListener);
			actionButton.setOnClickListener(primaryClickListener);
		}
	}

	@Override
	public final void onClick(int sourceId) {
		switch (sourceId) {
			// Source 1 is actionButton's listener; it passes the view model's scope and a new
			// FinishActionCoroutine to f_2.f.
			case 1: {
				JunkResultViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.getClass();
					final var viewModelScope = ViewModelKt.getViewModelScope(viewModel);
					final FinishActionCoroutine coroutine = new FinishActionCoroutine(viewModel, null);
					f_2.f(viewModelScope, null, 0, coroutine, 3);
				}
				break;
			}
			// Source 2 is nextButton's listener and does the same with a new OnNextCoroutine.
			case 2: {
				JunkResultViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.getClass();
					final var viewModelScope = ViewModelKt.getViewModelScope(viewModel);
					final OnNextCoroutine coroutine = new OnNextCoroutine(viewModel, null);
					f_2.f(viewModelScope, null, 0, coroutine, 3);
				}
				break;
			}
		}
	}
}
