// Stand-in for Firebase In-App Messaging's generated gRPC service class (renamed copy; the library is on Google's
// repository only): holds the fetch method's descriptor once it is made.
package sdkserving;

import grpc.MethodDescriptor;

public final class InAppMessagingSdkServingGrpc {
    public static volatile MethodDescriptor<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse> fetchEligibleCampaignsMethod;

    private InAppMessagingSdkServingGrpc() {
    }
}
