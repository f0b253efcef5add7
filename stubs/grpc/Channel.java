// Stand-in for gRPC's Channel (renamed copy of the folded-in Firebase In-App Messaging code): makes calls to a server.
package grpc;

public abstract class Channel {
    public abstract <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions);
}
