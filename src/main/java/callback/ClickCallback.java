package callback;

import android.view.View;

/**
 * Click listener of a bound view: hands each click to the binding with the id the binding gave this view.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener listener;

    public final int sourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId);
    }

    public interface ClickCallbackListener {
        void onClick(int sourceId);
    }
}
