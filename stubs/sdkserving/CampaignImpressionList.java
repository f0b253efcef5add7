// Stand-in for Firebase In-App Messaging's CampaignImpressionList message (renamed copy; the library is on Google's
// repository only): the campaigns already seen.
package sdkserving;

import protobuf.GeneratedMessageLite;
import protobuf.Internal;

public final class CampaignImpressionList extends GeneratedMessageLite<CampaignImpressionList> {
    private static final CampaignImpressionList DEFAULT_INSTANCE = new CampaignImpressionList();

    private Internal.ProtobufList<CampaignImpression> alreadySeenCampaigns = new Internal.ProtobufList<>();

    public static CampaignImpressionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedMessageLite.Builder<CampaignImpressionList> newBuilder(CampaignImpressionList prototype) {
        return new GeneratedMessageLite.Builder<>(prototype);
    }

    public static void appendImpression(CampaignImpression impression, CampaignImpressionList list) {
        list.alreadySeenCampaigns.add(impression);
    }

    public Internal.ProtobufList<CampaignImpression> getAlreadySeenCampaignsList() {
        return alreadySeenCampaigns;
    }

    @Override
    protected CampaignImpressionList copy() {
        CampaignImpressionList copy = super.copy();
        copy.alreadySeenCampaigns = new Internal.ProtobufList<>(alreadySeenCampaigns);
        return copy;
    }
}
