// Stand-in for the folded-in Tenjin SDK's preference store (Tenjin is not served here).
package persistence;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStorage {
    public final SharedPreferences preferences;

    public PreferenceStorage(Context context) {
        this.preferences = context.getSharedPreferences("tenjinInstallPreferences", Context.MODE_PRIVATE);
    }
}
