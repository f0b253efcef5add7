// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the parts the message stream's steps read.
package fiam;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import campaigns.CampaignCache;
import campaigns.ImpressionStore;
import model.RateLimit;

public final class MessageStreamManager {
    public final CampaignApiClient apiClient;
    public final AbTestingHelper abTestingHelper;
    public final DataCollectionHelper dataCollectionHelper;
    public final CampaignCache campaignCache;
    public final ImpressionStore impressionStore;
    public final LimitStore limitStore;
    /** The limit on messages shown when the app comes to the foreground. */
    public final RateLimit limit;
    /** The analytics events that trigger a fetched campaign. */
    public final Set<String> contextualTriggers = ConcurrentHashMap.newKeySet();

    public MessageStreamManager(CampaignApiClient apiClient, AbTestingHelper abTestingHelper,
            DataCollectionHelper dataCollectionHelper, CampaignCache campaignCache, ImpressionStore impressionStore,
            LimitStore limitStore, RateLimit limit) {
        this.limitStore = limitStore;
        this.limit = limit;
        this.apiClient = apiClient;
        this.abTestingHelper = abTestingHelper;
        this.dataCollectionHelper = dataCollectionHelper;
        this.campaignCache = campaignCache;
        this.impressionStore = impressionStore;
    }
}
