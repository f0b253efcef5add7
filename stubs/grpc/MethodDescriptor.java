// Stand-in for gRPC's MethodDescriptor under the renamed package of the folded-in Firebase In-App Messaging copy
// (its calls use members the published grpc-api keeps private): a method's kind, full name and marshallers.
package grpc;

public final class MethodDescriptor<ReqT, RespT> {
    public enum MethodType { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN }

    /** Turns messages of one type into the call's payload and back. */
    public interface Marshaller<T> {
    }

    public final MethodType type;
    public final String fullMethodName;
    public final Marshaller<ReqT> requestMarshaller;
    public final Marshaller<RespT> responseMarshaller;
    public final boolean safe;

    public MethodDescriptor(MethodType type, String fullMethodName, Marshaller<ReqT> requestMarshaller,
            Marshaller<RespT> responseMarshaller, boolean safe) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.safe = safe;
    }

    public static String generateFullMethodName(String fullServiceName, String methodName) {
        return fullServiceName + "/" + methodName;
    }
}
