// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): looks at each campaign fetch and marks the device as a test device once a test campaign comes back.
package campaigns;

import campaigns.CampaignContent;
import sdkserving.FetchEligibleCampaignsResponse;

public final class ImpressionStore {
    public volatile boolean isTestDevice;

    public void processCampaignFetch(FetchEligibleCampaignsResponse response) {
        if (isTestDevice) {
            return;
        }
        for (CampaignContent campaign : response.getMessagesList()) {
            if (campaign.getIsTestCampaign()) {
                isTestDevice = true;
                return;
            }
        }
    }
}
