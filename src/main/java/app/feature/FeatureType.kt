package app.feature

/**
 * The tool a notification or charger event opens (MainActivity's "menuFragmentId" extra).
 */
enum class FeatureType {
    BOOST,
    JUNK,
    BATTERY,
}
