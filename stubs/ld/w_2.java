// Stand-in for protobuf-lite's GeneratedMessageLite under its obfuscated name ld.w_2 (Firebase In-App Messaging's
// copy, not served): a_2 is its builder; d_3 is the message being built (already the builder's own copy), k() is
// copy-on-write and i() builds.
package ld;

public class w_2 {
    public static class a_2 {
        public Object d_3;

        public a_2(Object instance) {
            this.d_3 = instance;
        }

        public void k() {
        }

        public Object i() {
            return d_3;
        }
    }
}
