// Stand-in for Firebase In-App Messaging's CampaignImpression message (renamed copy; the library is on Google's
// repository only): one campaign seen at a time.
package sdkserving;

import protobuf.GeneratedMessageLite;

public final class CampaignImpression extends GeneratedMessageLite<CampaignImpression> {
    public String campaignId = "";
    public long impressionTimestampMillis;
}
