// Stand-in for the Smaato SDK's AdRepository (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.repository;

public interface AdRepository {
    interface Listener {
        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdPresenter adPresenter);

        void onAdLoadError(AdTypeStrategy adTypeStrategy, com.smaato.sdk.core.ad.AdLoaderException exception);
    }
}
