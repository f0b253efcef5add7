package com.galberio.android.main.activity

/** The main screen's bottom-navigation tabs, as the ad events name them. */
enum class MainTab {
    BOOSTER,
    SETTINGS,
    BATTERY,
    CLEANER,
    MAIN
}
