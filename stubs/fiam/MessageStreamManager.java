// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the parts the message stream's steps read.
package fiam;

public final class MessageStreamManager {
    public final CampaignApiClient apiClient;
    public final AbTestingHelper abTestingHelper;

    public MessageStreamManager(CampaignApiClient apiClient, AbTestingHelper abTestingHelper) {
        this.apiClient = apiClient;
        this.abTestingHelper = abTestingHelper;
    }
}
