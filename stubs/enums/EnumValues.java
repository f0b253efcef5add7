// Stand-in for the shrinker's unboxed-enum helpers of the renamed Firebase In-App Messaging code: enum cases travel as
// their proto numbers.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static boolean equal(int value, int expected) {
        return value == expected;
    }

    /** The message-details case as a switch index: banner 0, modal 1, image only 2, card 3; none gives -1. */
    public static int ordinal(int messageDetailsCase) {
        return messageDetailsCase - 1;
    }
}
