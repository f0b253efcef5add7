package ads

/** Maximum ad content rating of UserInfo (the rating levels of AppLovin's targeting data, which SDK 13 dropped). */
enum class MaxCRatingValues {
    NONE,
    ALL_AUDIENCES,
    EVERYONE_OVER_TWELVE,
    MATURE_AUDIENCES
}
