/*
 * Routes state-machine changes to one of three owners chosen by kind. The owner must be the type
 * that kind expects, or the cast fails.
 */
package app.richmedia;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import app.video.VideoAdPresenter;

public final class AdStateChangeListener implements StateMachine.Listener {

	public final int kind;
	public final Object owner;

	public AdStateChangeListener(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void onStateChanged(Object oldState, Object newState, Metadata metadata) {
		switch(kind) {
			// Kind 0 passes only the new state on to the interactor and ignores the old state and
			// the metadata.
			case 0:
				RichMediaAdInteractor richMediaAdInteractor = (RichMediaAdInteractor)this.owner;
				richMediaAdInteractor.f(((AdStateMachine.State)newState));
				return;
			case 1:
				VideoAdPresenter.handleStateChange((VideoAdPresenter)this.owner, ((AdStateMachine.State)oldState), ((AdStateMachine.State)newState), (Metadata)metadata);
				return;
			// Any kind other than 0 or 1 reacts only to TO_BE_DELETED, by closing the enclosing
			// presenter; it ignores every other state.
			default:
				VideoAdPresenter.PlayerEventListener owner = (VideoAdPresenter.PlayerEventListener) this.owner;
				if ((((AdStateMachine.State)newState)) == AdStateMachine.State.TO_BE_DELETED) {
					owner.this$0.onAdClosed();
				}
				return;
		}
	}
}
