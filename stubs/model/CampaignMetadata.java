// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a campaign's id, name and test flag.
package model;

public final class CampaignMetadata {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTestMessage;

    public CampaignMetadata(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }
}
