package callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a bound compound button: hands each change to the binding with the id the binding
 * gave this button.
 */
public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeHandler handler;

    public final int sourceId;

    public AgreementCheckListener(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        handler.onCheckedChanged(sourceId, checked);
    }

    public interface CheckedChangeHandler {
        void onCheckedChanged(int sourceId, boolean checked);
    }
}
