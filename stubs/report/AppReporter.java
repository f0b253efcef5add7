// Stand-in for Lingver's public facade (not served here): getInstance() and setLocale(context,
// language[, country]), here named report(...); it stores the locale and applies it through the
// locale manager tg.a_2.
package report;

import android.content.Context;

import java.util.Locale;

import tg.a_2;

public final class AppReporter {
    private static final AppReporter INSTANCE = new AppReporter();

    public static AppReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String language) {
        report(context, language, "");
    }

    public void report(Context context, String language, String country) {
        Locale locale = new Locale(language, country);
        a_2.b.a.setLocale(locale);
        a_2.b(context, locale);
    }
}
