// Stand-in for an R8-merged helper class placed under androidx.compose.animation (not a Compose API):
// h(int) gives the text of an analytics event type code for AnalyticsEvent.toString().
package androidx.compose.animation;

public final class d {
    private d() {
    }

    public static String h(int type) {
        return Integer.toString(type);
    }
}
