// Stand-in for grpc-stub's AbstractStub (renamed copy of the folded-in Firebase In-App Messaging code): a channel and
// the options its calls start from.
package grpcstub;

import grpc.CallOptions;
import grpc.Channel;

public abstract class AbstractStub {
    public final Channel channel;
    public final CallOptions callOptions;

    protected AbstractStub(Channel channel, CallOptions callOptions) {
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
