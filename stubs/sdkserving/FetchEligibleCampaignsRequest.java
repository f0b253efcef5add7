// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsRequest message (renamed copy; the library is on
// Google's repository only).
package sdkserving;

import protobuf.GeneratedMessageLite;
import protobuf.Internal;
import signals.ClientSignals;

public final class FetchEligibleCampaignsRequest extends GeneratedMessageLite<FetchEligibleCampaignsRequest> {
    private static final FetchEligibleCampaignsRequest DEFAULT_INSTANCE = new FetchEligibleCampaignsRequest();

    public String projectNumber = "";
    public Internal.ProtobufList<CampaignImpression> alreadySeenCampaigns = new Internal.ProtobufList<>();
    public ClientSignals clientSignals;
    public ClientAppInfo requestingClientApp;

    public static FetchEligibleCampaignsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedMessageLite.Builder<FetchEligibleCampaignsRequest> newBuilder() {
        return new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
    }

    public static void setProjectNumber(FetchEligibleCampaignsRequest request, String value) {
        request.projectNumber = value;
    }

    public static void addAllAlreadySeenCampaigns(FetchEligibleCampaignsRequest request, Iterable<CampaignImpression> values) {
        for (CampaignImpression value : values) {
            request.alreadySeenCampaigns.add(value);
        }
    }

    public static void setClientSignals(FetchEligibleCampaignsRequest request, ClientSignals value) {
        request.clientSignals = value;
    }

    public static void setRequestingClientApp(FetchEligibleCampaignsRequest request, ClientAppInfo value) {
        request.requestingClientApp = value;
    }

    @Override
    protected FetchEligibleCampaignsRequest copy() {
        FetchEligibleCampaignsRequest copy = super.copy();
        copy.alreadySeenCampaigns = new Internal.ProtobufList<>(alreadySeenCampaigns);
        return copy;
    }
}
