/*
 * Read-write holder for the current Locale, with no tie to how it is stored.
 */
package app.locale

import java.util.Locale

interface LocaleStore {
    var locale: Locale
}
