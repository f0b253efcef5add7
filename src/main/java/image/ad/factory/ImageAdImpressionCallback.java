/*
 * Relays an impression reported by an ImageAdInteractor to the c_2 presenter it was built with,
 * through Objects.onNotNull on the presenter's g with a PresenterEventConsumer tagged 1.
 */
package image.ad.factory;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.c_2;

public final class ImageAdImpressionCallback implements ImageAdInteractor.Callback {

    public final c_2 presenter;

    public ImageAdImpressionCallback(c_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onImpressionTriggered() {
        Objects.onNotNull(presenter.g, new PresenterEventConsumer(presenter, 1));
    }
}
