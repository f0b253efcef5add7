// Stand-in for gRPC's ClientCall (renamed copy of the folded-in Firebase In-App Messaging code): one call on a channel.
package grpc;

public abstract class ClientCall<ReqT, RespT> {
    public abstract static class Listener<T> {
        public void onMessage(T message) {
        }

        /** error is null when the call ended well. */
        public void onClose(Throwable error) {
        }
    }

    public abstract void start(Listener<RespT> listener);

    public abstract void request(int numMessages);

    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void sendMessage(ReqT message);
}
