// Stand-in for Firebase In-App Messaging's proto storage client under its obfuscated name mc.h0_2 (not served): keeps
// the last message written, in memory.
package mc;

public final class h0_2 {
    private Object a;

    public Object write(Object message) {
        a = message;
        return message;
    }
}
