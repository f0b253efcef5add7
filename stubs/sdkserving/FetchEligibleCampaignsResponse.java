// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse message (renamed copy; the library is on
// Google's repository only): the campaigns to show and until when they hold.
package sdkserving;

import campaigns.CampaignContent;
import protobuf.GeneratedMessageLite;
import protobuf.Internal;

public final class FetchEligibleCampaignsResponse extends GeneratedMessageLite<FetchEligibleCampaignsResponse> {
    private static final FetchEligibleCampaignsResponse DEFAULT_INSTANCE = new FetchEligibleCampaignsResponse();

    private Internal.ProtobufList<CampaignContent> messages = new Internal.ProtobufList<>();
    private long expirationEpochTimestampMillis;

    public static final class Builder extends GeneratedMessageLite.Builder<FetchEligibleCampaignsResponse> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static FetchEligibleCampaignsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Internal.ProtobufList<CampaignContent> getMessagesList() {
        return messages;
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }

    public static void setExpirationEpochTimestampMillis(FetchEligibleCampaignsResponse response, long value) {
        response.expirationEpochTimestampMillis = value;
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method) {
        return new Builder();
    }

    @Override
    protected void mergeFrom(FetchEligibleCampaignsResponse other) {
        messages.addAll(other.messages);
        if (other.expirationEpochTimestampMillis != 0L) {
            expirationEpochTimestampMillis = other.expirationEpochTimestampMillis;
        }
    }

    @Override
    protected FetchEligibleCampaignsResponse copy() {
        FetchEligibleCampaignsResponse copy = super.copy();
        copy.messages = new Internal.ProtobufList<>(messages);
        return copy;
    }
}
