/*
 * Identifies a banner ad request by publisher id, ad space id and an optional banner size. Two
 * strategies built from the same three values compare equal, hash alike and yield the same
 * parameter list. getAdPresenterClass ties the strategy to BannerAdPresenter, and equals, hashCode
 * and getParams all read the same three fields.
 */
package ad.consumers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.a0_2;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;

import java.util.Arrays;

public final class BannerAdTypeStrategy extends CoreAdTypeStrategy {
    /**
     * Null means no size was given; getParams then leaves it out and hashCode counts it as 0.
     */
    @Nullable
    public final BannerAdSize adSize;

    public BannerAdTypeStrategy(@NonNull String publisherId, @NonNull String adSpaceId, @Nullable BannerAdSize bannerAdSize) {
        super(publisherId, adSpaceId);
        this.adSize = bannerAdSize;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && BannerAdTypeStrategy.class == obj.getClass()) {
            BannerAdTypeStrategy bannerAdTypeStrategy = (BannerAdTypeStrategy) obj;
            if (this.publisherId.equals(bannerAdTypeStrategy.publisherId) && this.adSpaceId.equals(bannerAdTypeStrategy.adSpaceId)) {
                // Sizes are compared by reference, which works because BannerAdSize is an enum;
                // two null sizes also match.
                return this.adSize == bannerAdTypeStrategy.adSize;
            }
            return false;
        }
        return false;
    }

    @Override // com.smaato.sdk.core.repository.CoreAdTypeStrategy
    @NonNull
    public final Class<? extends AdPresenter> getAdPresenterClass() {
        return BannerAdPresenter.class;
    }

    @Override // com.smaato.sdk.core.repository.CoreAdTypeStrategy
    @NonNull
    public final Iterable getParams() {
        // For example, ids "p" and "s" with no size give [p, s], while a size adds its ordinal as
        // a third Integer element.
        return this.adSize == null ? Arrays.asList(this.publisherId, this.adSpaceId) : Arrays.asList(this.publisherId, this.adSpaceId, Integer.valueOf(this.adSize.ordinal()));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.publisherId.hashCode() * 31;
        int partial = a0_2.a(this.adSpaceId, hashCode, 31);
        BannerAdSize bannerAdSize = this.adSize;
        return partial + (bannerAdSize != null ? bannerAdSize.hashCode() : 0);
    }
}
