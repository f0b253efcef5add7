// Stand-in for the Smaato SDK's CoreAdTypeStrategy (not served here): an ad request keyed by publisher and ad space.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

public abstract class CoreAdTypeStrategy implements AdTypeStrategy {
    public final String publisherId;
    public final String adSpaceId;

    protected CoreAdTypeStrategy(String publisherId, String adSpaceId) {
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }

    public abstract Class<? extends AdPresenter> getAdPresenterClass();

    public abstract Iterable getParams();
}
