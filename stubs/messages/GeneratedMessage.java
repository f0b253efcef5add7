// Stand-in for protobuf-lite's GeneratedMessageLite under the renamed name messages.GeneratedMessage (the copy is not
// served): Builder holds the message being built (its own copy), copyOnWrite keeps it so and build returns it.
package messages;

public abstract class GeneratedMessage {
    public static class Builder {
        public final GeneratedMessage instance;

        public Builder(GeneratedMessage instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
        }

        public GeneratedMessage build() {
            return instance;
        }
    }
}
