/*
 * Lists the five quick toggle kinds in the battery package.
 */
package battery

public enum class QuickToggle {
    BOOSTING,
    BLUETOOTH,
    AUTO_BRIGHTNESS,
    BRIGHTNESS,
    WIFI
}
