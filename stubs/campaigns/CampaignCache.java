// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the last fetched campaigns, kept in memory until they expire.
package campaigns;

import sdkserving.FetchEligibleCampaignsResponse;

public final class CampaignCache {
    private FetchEligibleCampaignsResponse cached;

    public synchronized void put(FetchEligibleCampaignsResponse response) {
        cached = response;
    }

    /** The cached response, or null when none is cached or it has expired at nowMillis. */
    public synchronized FetchEligibleCampaignsResponse get(long nowMillis) {
        if (cached == null || cached.getExpirationEpochTimestampMillis() < nowMillis) {
            return null;
        }
        return cached;
    }
}
