// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx consumer on the stream manager; kind 3 takes the trigger events of fetched campaigns.
package events;

import campaigns.CampaignContent;
import fiam.MessageStreamManager;
import io.reactivex.functions.Consumer;
import sdkserving.FetchEligibleCampaignsResponse;

public final class StreamCallback implements Consumer<Object> {
    private final MessageStreamManager streamManager;
    private final int kind;

    public StreamCallback(MessageStreamManager streamManager, int kind) {
        this.streamManager = streamManager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 3) {
            for (CampaignContent campaign : ((FetchEligibleCampaignsResponse) value).getMessagesList()) {
                streamManager.contextualTriggers.addAll(campaign.triggeringEvents);
            }
            return;
        }
        throw new IllegalStateException("no stream callback of kind " + kind);
    }
}
