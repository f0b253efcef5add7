// Stand-in for the obfuscated locale manager of the Lingver library (com.yariksoffice:lingver, not
// served here): holds the locale store, `b` is the one manager, b(Context, Locale) applies a locale.
package tg;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.locale.LocaleStore;

public final class a_2 {
    public static a_2 b;
    public final LocaleStore a;

    public a_2(LocaleStore store) {
        this.a = store;
    }

    /** Makes the locale the default and puts it into the context's resources. */
    public static void b(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
