// Stand-in for an R8-merged helper class that the code names in androidx.compose.animation's package
// (the served compose-animation has no such class): h(type) names an analytics event type code, c() joins a
// message and a value.
package androidx.compose.animation;

public final class d {
    public static String h(int type) {
        switch (type) {
            case 1:
                return "FIREBASE";
            case 2:
                return "FIREBASE_DEVTODEV";
            case 3:
                return "FIREBASE_TENJIN";
            case 4:
                return "ALL";
            default:
                return "null";
        }
    }

    /** The message followed by the value's text. */
    public static String c(String message, Object value) {
        return message + value;
    }
}
