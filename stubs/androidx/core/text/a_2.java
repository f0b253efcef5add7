// Stands in for the shrinker's outlined helper of the folded-in Tenjin SDK's app-store type (an enum kept as its
// 1-based ordinal): parse a store name, name a store type. The store names are the ones Tenjin documents for its
// app-store setting (googleplay, amazon, other), after the default (unspecified).
package androidx.core.text;

public final class a_2 {
    private static final String[] NAMES = {"unspecified", "googleplay", "amazon", "other"};

    /** The 1-based type of a store name; an unknown name throws, like an enum's valueOf. */
    public static int g(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) return i + 1;
        }
        throw new IllegalArgumentException("No app store type " + name);
    }

    /** The name of a 1-based store type, or "null" for 0 (unresolved). */
    public static String e(int type) {
        return type == 0 ? "null" : NAMES[type - 1];
    }
}
