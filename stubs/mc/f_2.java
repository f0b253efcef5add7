// Stand-in for a Firebase In-App Messaging holder under its obfuscated name mc.f_2 (not served): d is the message it
// holds.
package mc;

public final class f_2 {
    public kd.e d;
}
