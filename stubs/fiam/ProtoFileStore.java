// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the store of one message under a file name. The stand-in messages have no wire
// format, so the store keeps the last written message in memory.
package fiam;

import protobuf.GeneratedMessageLite;

public final class ProtoFileStore {
    public final String fileName;
    private GeneratedMessageLite<?> stored;

    public ProtoFileStore(String fileName) {
        this.fileName = fileName;
    }

    public synchronized Object write(GeneratedMessageLite<?> message) {
        stored = message;
        return message;
    }

    public synchronized GeneratedMessageLite<?> read() {
        return stored;
    }
}
