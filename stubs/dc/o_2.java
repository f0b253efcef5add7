// Stand-in for Firebase In-App Messaging's display callbacks under their obfuscated name dc.o_2 (not served): a_2 is
// the dismiss type.
package dc;

public class o_2 {
    public static final class a_2 {
    }
}
