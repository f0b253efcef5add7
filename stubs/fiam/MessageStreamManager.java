// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the parts the message stream's steps read.
package fiam;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import campaigns.CampaignCache;
import campaigns.ImpressionStore;

public final class MessageStreamManager {
    public final CampaignApiClient apiClient;
    public final AbTestingHelper abTestingHelper;
    public final DataCollectionHelper dataCollectionHelper;
    public final CampaignCache campaignCache;
    public final ImpressionStore impressionStore;
    /** The analytics events that trigger a fetched campaign. */
    public final Set<String> contextualTriggers = ConcurrentHashMap.newKeySet();

    public MessageStreamManager(CampaignApiClient apiClient, AbTestingHelper abTestingHelper,
            DataCollectionHelper dataCollectionHelper, CampaignCache campaignCache, ImpressionStore impressionStore) {
        this.apiClient = apiClient;
        this.abTestingHelper = abTestingHelper;
        this.dataCollectionHelper = dataCollectionHelper;
        this.campaignCache = campaignCache;
        this.impressionStore = impressionStore;
    }
}
