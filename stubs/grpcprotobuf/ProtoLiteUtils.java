// Stand-in for grpc-protobuf-lite's ProtoLiteUtils (renamed copy of the folded-in Firebase In-App Messaging code):
// the shared extension registry and the marshaller of a message type, known by its default instance.
package grpcprotobuf;

import grpc.MethodDescriptor;
import protobuf.ExtensionRegistryLite;

public final class ProtoLiteUtils {
    public static volatile ExtensionRegistryLite globalRegistry = new ExtensionRegistryLite();

    private ProtoLiteUtils() {
    }

    public static final class MessageMarshaller<T> implements MethodDescriptor.Marshaller<T> {
        public final T defaultInstance;

        public MessageMarshaller(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
