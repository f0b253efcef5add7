// Stand-in for a folded-in Tenjin SDK helper (Tenjin is not served here): the install referrer a
// store (1 Google Play, 2 Huawei) gave earlier, as kept in the preferences.
package app.identity;

import persistence.PreferenceStorage;

public final class Priority {
    public static String loadStoredReferral(Object storage, int store) {
        String key = store == 1 ? "tenjinGoogleInstallReferrer" : "tenjinHuaweiInstallReferrer";
        return ((PreferenceStorage) storage).preferences.getString(key, null);
    }
}
