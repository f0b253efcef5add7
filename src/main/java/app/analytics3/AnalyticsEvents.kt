/*
 * Holds one shared catalogue of preset analytics events, each built once with a fixed name string
 * and a type code. Entries that give no type take the constructor default of 1, and every other
 * entry sets 2, 3 or 4. AnalyticsEvent compares by name and type, so other code can match an event
 * against these constants with ==. Changing a name string or a type therefore yields an event that
 * no longer matches its old self. @JvmField makes each property a plain static field, so Java
 * callers read AnalyticsEvents.x directly instead of calling a getter.
 */
package app.analytics3

/**
 * As a Kotlin object this has exactly one instance, and its fields are set in declaration order
 * when the class is first initialised, so no entry here may depend on a later one.
 */
object AnalyticsEvents {

    /**
     * Main-screen update events rely on the default type 1; writing type = 1 explicitly would
     * build an identical, equal event.
     */
    @JvmField val mainUpdateClicked = AnalyticsEvent(name = "main_update_clicked")
    @JvmField val mainGoogleUpdateSuggested = AnalyticsEvent(name = "main_googleUpdateSuggested")
    @JvmField val mainGoogleUpdateInstallFailed = AnalyticsEvent(name = "main_googleUpdateInstallFailed")

    /**
     * Rating-flow events all keep type 1. The strings mix snake_case and camelCase segments, and
     * the string is part of equality, so re-casing one creates a new event that is not equal to
     * the old one.
     */
    @JvmField val rateDialogShowed = AnalyticsEvent(name = "rate_dialog_showed")
    @JvmField val rateDialogCanceled = AnalyticsEvent(name = "rate_dialog_canceled")
    @JvmField val rateMailSelected = AnalyticsEvent(name = "rate_mail_selected")
    @JvmField val ratePlaySelected = AnalyticsEvent(name = "rate_play_selected")
    @JvmField val rateReviewDialogShowed = AnalyticsEvent(name = "rate_reviewDialog_showed")
    @JvmField val rateReviewDialogCanceled = AnalyticsEvent(name = "rate_reviewDialog_canceled")
    @JvmField val rateInAppReviewRequestSuccess = AnalyticsEvent(name = "rate_inAppReview_requestSuccess")
    @JvmField val rateInAppReviewRequestNotSuccess = AnalyticsEvent(name = "rate_inAppReview_requestNotSuccess")
    @JvmField val rateInAppReviewFlowSuccess = AnalyticsEvent(name = "rate_inAppReview_flowSuccess")
    @JvmField val rateInAppReviewFlowNotSuccess = AnalyticsEvent(name = "rate_inAppReview_flowNotSuccess")
    @JvmField val rateInAppReviewDialogShown = AnalyticsEvent(name = "rate_inAppReview_dialogShown")
    @JvmField val rateEnjoyAppShown = AnalyticsEvent(name = "rate_enjoyAppShown")
    @JvmField val rateEnjoyAppCreated = AnalyticsEvent(name = "rate_enjoyAppCreated")
    @JvmField val rateEnjoyAppException = AnalyticsEvent(name = "rate_enjoyAppException")

    /**
     * Exit-popup and like-question events switch to type 2, unlike the rating block just above;
     * the type is chosen per line, not per group.
     */
    @JvmField val cleanerExitPopupPopped = AnalyticsEvent(name = "cleaner_exit_popup_popped", type = 2)
    @JvmField val cleanerExitPopupClicked = AnalyticsEvent(name = "cleaner_exit_popup_clicked", type = 2)
    @JvmField val batteryExitPopupPopped = AnalyticsEvent(name = "battery_exit_popup_popped", type = 2)
    @JvmField val batteryExitPopupClicked = AnalyticsEvent(name = "battery_exit_popup_clicked", type = 2)
    @JvmField val doYouLikeAnswerGiven = AnalyticsEvent(name = "do_you_like_answer_given", type = 2)

    /**
     * Smart-charger events here keep the default type 1, while smartChargerExtend5timesDone
     * further down uses type 3, so the same prefix does not imply the same type.
     */
    @JvmField val smartChargerAutoOpened = AnalyticsEvent(name = "smartCharger_autoOpened")
    @JvmField val smartChargerGraphClicked = AnalyticsEvent(name = "smartCharger_graph_clicked")

    /**
     * notificationGuardDisabled stays at type 1 while notificationLastPresenceClicked on the next
     * line sets type 2.
     */
    @JvmField val notificationGuardDisabled = AnalyticsEvent(name = "notification_guard_disabled")
    @JvmField val notificationLastPresenceClicked =
        AnalyticsEvent(name = "notification_lastPresence_clicked", type = 2)
    /**
     * From here through every7daysOpen every entry sets type 3. Counts and intervals such as
     * 5times, day3 or every3days live only in the name string; nothing in this object counts
     * finishes or days.
     */
    @JvmField val boostScreenFinished = AnalyticsEvent(name = "boost_screen_finished", type = 3)
    @JvmField val boostScreen5timesFinished =
        AnalyticsEvent(name = "boost_screen_5times_finished", type = 3)
    @JvmField val junkCleanerScreenFinished =
        AnalyticsEvent(name = "junkCleaner_screen_finished", type = 3)
    @JvmField val junkCleanerScreen5timesFinished =
        AnalyticsEvent(name = "junkCleaner_screen_5times_finished", type = 3)
    @JvmField val smartChargerExtend5timesDone =
        AnalyticsEvent(name = "smartCharger_extend_5times_done", type = 3)
    @JvmField val allToolsFinished = AnalyticsEvent(name = "allTools_finished", type = 3)
    @JvmField val allTools5timesFinished = AnalyticsEvent(name = "allTools_5times_finished", type = 3)
    @JvmField val dailyOpen = AnalyticsEvent(name = "daily_open", type = 3)

    /**
     * The dayN and everyNdays pairs are separate events with distinct names, so a day3_open event
     * never equals an every3days_open event even though both carry type 3.
     */
    @JvmField val day3Open = AnalyticsEvent(name = "day3_open", type = 3)
    @JvmField val every3daysOpen = AnalyticsEvent(name = "every3days_open", type = 3)
    @JvmField val day5Open = AnalyticsEvent(name = "day5_open", type = 3)

    @JvmField val every5daysOpen = AnalyticsEvent(name = "every5days_open", type = 3)

    @JvmField val day7Open = AnalyticsEvent(name = "day7_open", type = 3)
    @JvmField val every7daysOpen = AnalyticsEvent(name = "every7days_open", type = 3)

    /**
     * Ad display events fall back to type 1, so a caller comparing against an event built with a
     * different type gets false.
     */
    @JvmField val adImpression = AnalyticsEvent(name = "ad_impression")

    @JvmField val adsDisplayed = AnalyticsEvent(name = "ads_displayed")
    @JvmField val interDisplayed = AnalyticsEvent(name = "inter_displayed")

    // An ad SDK message with its placement (AbApplication.sendPlacementEvent).
    @JvmField val AD_MESSAGE = AnalyticsEvent(name = "ad_message")

    /**
     * Common interstitial and banner events set type 2. Worked check:
     * AnalyticsEvent("common_banner_showed", 2) == commonBannerShowed is true, while
     * AnalyticsEvent("common_banner_showed") has type 1 and compares false.
     */
    @JvmField val commonInterShowed = AnalyticsEvent(name = "common_inter_showed", type = 2)
    @JvmField val commonInterClicked = AnalyticsEvent(name = "common_inter_clicked", type = 2)
    @JvmField val commonBannerShowed = AnalyticsEvent(name = "common_banner_showed", type = 2)
    @JvmField val commonBannerClicked = AnalyticsEvent(name = "common_banner_clicked", type = 2)
    /**
     * The booster block sets type 2 on every entry except boosterBoostResultOpened, which uses
     * type 4.
     */
    @JvmField val boosterScreenOpened = AnalyticsEvent(name = "booster_screen_opened", type = 2)
    @JvmField val boosterCentralButtonClicked =
        AnalyticsEvent(name = "booster_central_button_clicked", type = 2)
    @JvmField val boosterBoostButtonClicked =
        AnalyticsEvent(name = "booster_boost_button_clicked", type = 2)
    @JvmField val boosterCleanerClicked =
        AnalyticsEvent(name = "booster_cleaner_clicked", type = 2)
    @JvmField val boosterBatteryClicked =
        AnalyticsEvent(name = "booster_battery_clicked", type = 2)
    @JvmField val boosterResultBannerClicked =
        AnalyticsEvent(name = "booster_result_banner_clicked", type = 2)
    @JvmField val boosterExitPopupPopped =
        AnalyticsEvent(name = "booster_exit_popup_popped", type = 2)
    @JvmField val boosterExitPopupClicked =
        AnalyticsEvent(name = "booster_exit_popup_clicked", type = 2)
    @JvmField val boosterScanStarted = AnalyticsEvent(name = "booster_scan_started", type = 2)
    @JvmField val boosterBoostStarted = AnalyticsEvent(name = "booster_boost_started", type = 2)
    /**
     * Worked check: AnalyticsEvent("booster_boost_result_opened", 4) equals this field, but the
     * same name with type 2, like its neighbours, does not.
     */
    @JvmField val boosterBoostResultOpened =
        AnalyticsEvent(name = "booster_boost_result_opened", type = 4)
    @JvmField val boosterBarClicked = AnalyticsEvent(name = "booster_bar_clicked", type = 2)
    @JvmField val boosterBannerClicked = AnalyticsEvent(name = "booster_banner_clicked", type = 2)
    @JvmField val boosterBannerShowed = AnalyticsEvent(name = "booster_banner_showed", type = 2)
    @JvmField val boosterInterClicked = AnalyticsEvent(name = "booster_inter_clicked", type = 2)
    @JvmField val boosterInterShowed = AnalyticsEvent(name = "booster_inter_showed", type = 2)
    @JvmField val boosterAppQuit = AnalyticsEvent(name = "booster_app_quit", type = 2)
    @JvmField val boosterPushShowed = AnalyticsEvent(name = "booster_push_showed", type = 2)
    @JvmField val boosterPushClicked = AnalyticsEvent(name = "booster_push_clicked", type = 2)
    /**
     * The cleaner screen block runs to cleanerAppQuit, and every entry in it sets type 2.
     */
    @JvmField val cleanerScreenOpened = AnalyticsEvent(name = "cleaner_screen_opened", type = 2)
    @JvmField val cleanerCentralButtonClicked =
        AnalyticsEvent(name = "cleaner_central_button_clicked", type = 2)
    @JvmField val cleanerCleanButtonClicked =
        AnalyticsEvent(name = "cleaner_clean_button_clicked", type = 2)
    @JvmField val cleanerBatteryClicked =
        AnalyticsEvent(name = "cleaner_battery_clicked", type = 2)
    @JvmField val cleanerBoosterClicked =
        AnalyticsEvent(name = "cleaner_booster_clicked", type = 2)
    @JvmField val cleanerAccessGiven =
        AnalyticsEvent(name = "cleaner_access_given", type = 2)
    @JvmField val cleanerResultBannerClicked =
        AnalyticsEvent(name = "cleaner_result_banner_clicked", type = 2)
    @JvmField val cleanerBannerClicked =
        AnalyticsEvent(name = "cleaner_banner_clicked", type = 2)
    @JvmField val cleanerBannerShowed =
        AnalyticsEvent(name = "cleaner_banner_showed", type = 2)
    @JvmField val cleanerBarClicked =
        AnalyticsEvent(name = "cleaner_bar_clicked", type = 2)
    @JvmField val cleanerPushShowed =
        AnalyticsEvent(name = "cleaner_push_showed", type = 2)
    @JvmField val cleanerPushClicked =
        AnalyticsEvent(name = "cleaner_push_clicked", type = 2)
    /**
     * The name carries its own junk suffix instead of a cleaner prefix, yet it still sets type 2
     * like the entries around it.
     */
    @JvmField val detailScreenOpenedJunk =
        AnalyticsEvent(name = "detail_screen_opened_junk", type = 2)
    @JvmField val cleanerAppQuit = AnalyticsEvent(name = "cleaner_app_quit", type = 2)
    /**
     * homeBatteryOpened and smartChargerInfoClicked fall back to type 1 between type-2 neighbours,
     * so read the type on each line instead of inferring it from position.
     */
    @JvmField val homeBatteryOpened = AnalyticsEvent(name = "home_battery_opened")
    @JvmField val smartChargerInfoClicked = AnalyticsEvent(name = "smartCharger_info_clicked")
    /**
     * The battery block sets type 2 throughout, with one exception: batteryOptimizationStarted
     * uses type 4.
     */
    @JvmField val batteryOptimizeDuration =
        AnalyticsEvent(name = "battery_optimize_duration", type = 2)
    @JvmField val batteryScreenOpened = AnalyticsEvent(name = "battery_screen_opened", type = 2)
    @JvmField val batteryInfoClicked = AnalyticsEvent(name = "battery_info_clicked", type = 2)
    @JvmField val batteryOptimizationClicked =
        AnalyticsEvent(name = "battery_optimization_clicked", type = 2)
    /**
     * The only type-4 entry in the battery block; batteryOptimizationClicked and
     * batteryOptimizeClicked are separate type-2 events whose names differ only in the word form.
     */
    @JvmField val batteryOptimizationStarted =
        AnalyticsEvent(name = "battery_optimization_started", type = 4)
    @JvmField val batteryCleanerClicked =
        AnalyticsEvent(name = "battery_cleaner_clicked", type = 2)
    @JvmField val batteryBoosterClicked =
        AnalyticsEvent(name = "battery_booster_clicked", type = 2)
    @JvmField val batteryOptimizeResultOpened =
        AnalyticsEvent(name = "battery_optimize_result_opened", type = 2)
    @JvmField val batteryOptimizeClicked =
        AnalyticsEvent(name = "battery_optimize_clicked", type = 2)
    @JvmField val batteryBannerClicked =
        AnalyticsEvent(name = "battery_banner_clicked", type = 2)
    @JvmField val batteryBannerShowed =
        AnalyticsEvent(name = "battery_banner_showed", type = 2)
    @JvmField val batteryInterClicked =
        AnalyticsEvent(name = "battery_inter_clicked", type = 2)
    @JvmField val batteryInterShowed =
        AnalyticsEvent(name = "battery_inter_showed", type = 2)
    @JvmField val batteryBarClicked = AnalyticsEvent(name = "battery_bar_clicked", type = 2)
    @JvmField val batteryPushShowed = AnalyticsEvent(name = "battery_push_showed", type = 2)
    @JvmField val batteryPushClicked = AnalyticsEvent(name = "battery_push_clicked", type = 2)
    /**
     * batteryLowLevel shares the battery prefix and type 2, but its name records a state, not a
     * screen or a click.
     */
    @JvmField val batteryLowLevel = AnalyticsEvent(name = "battery_low_level", type = 2)
    @JvmField val batteryAppQuit = AnalyticsEvent(name = "battery_app_quit", type = 2)
    /**
     * settingsAboutAppClicked keeps type 1, while every other settings entry that follows sets
     * type 2.
     */
    @JvmField val settingsAboutAppClicked = AnalyticsEvent(name = "settings_aboutApp_clicked")
    @JvmField val settingsScreenOpened = AnalyticsEvent(name = "settings_screen_opened", type = 2)
    @JvmField val settingsIgnoreClicked = AnalyticsEvent(name = "settings_ignore_clicked", type = 2)
    @JvmField val settingsBoostShortClicked =
        AnalyticsEvent(name = "settings_boost_short_clicked", type = 2)
    @JvmField val settingsRateClicked = AnalyticsEvent(name = "settings_rate_clicked", type = 2)
    @JvmField val settingsShareClicked = AnalyticsEvent(name = "settings_share_clicked", type = 2)
    @JvmField val settingsPolicyClicked = AnalyticsEvent(name = "settings_policy_clicked", type = 2)
    @JvmField val settingsTermsClicked = AnalyticsEvent(name = "settings_terms_clicked", type = 2)
    @JvmField val settingsBannerClicked = AnalyticsEvent(name = "settings_banner_clicked", type = 2)
    @JvmField val settingsBannerShowed = AnalyticsEvent(name = "settings_banner_showed", type = 2)
    /**
     * Ad load and failure events set type 2, except interShown, which uses type 4.
     */
    @JvmField val bannerError = AnalyticsEvent(name = "banner_error", type = 2)
    @JvmField val interError = AnalyticsEvent(name = "inter_error", type = 2)
    @JvmField val interMissed = AnalyticsEvent(name = "inter_missed", type = 2)
    @JvmField val interLoaded = AnalyticsEvent(name = "inter_loaded", type = 2)
    @JvmField val interShown = AnalyticsEvent(name = "inter_shown", type = 4)
    /**
     * inter3, inter5, inter7 and inter10 set type 3; the number appears only in the name, so each
     * threshold needs its own constant.
     */
    @JvmField val inter3Shown = AnalyticsEvent(name = "inter3_shown", type = 3)
    @JvmField val inter5Shown = AnalyticsEvent(name = "inter5_shown", type = 3)
    @JvmField val inter7Shown = AnalyticsEvent(name = "inter7_shown", type = 3)
    @JvmField val inter10Shown = AnalyticsEvent(name = "inter10_shown", type = 3)
    /**
     * firstAppStart uses type 2 and appStart uses type 4, so the two never compare equal even
     * apart from their names.
     */
    @JvmField val firstAppStart = AnalyticsEvent(name = "first_app_start", type = 2)
    @JvmField val appStart = AnalyticsEvent(name = "app_start", type = 4)
    /**
     * Splash and welcome events set type 2.
     */
    @JvmField val splashLoadFinished =
        AnalyticsEvent(name = "splash_load_finished", type = 2)
    @JvmField val splashOpened = AnalyticsEvent(name = "splash_opened", type = 2)
    @JvmField val welcomeScreenOpened =
        AnalyticsEvent(name = "welcome_screen_opened", type = 2)
    @JvmField val welcomeNextClicked =
        AnalyticsEvent(name = "welcome_next_clicked", type = 2)
    /**
     * Onboarding events with the ob prefix all set type 2, including the scan steps and the
     * ob_p_inter pair below.
     */
    @JvmField val obPermissionClicked =
        AnalyticsEvent(name = "ob_permission_clicked", type = 2)
    @JvmField val obPermissionGrantChosen =
        AnalyticsEvent(name = "ob_permission_grant_chosen", type = 2)
    @JvmField val obPermissionSkipped =
        AnalyticsEvent(name = "ob_permission_skipped", type = 2)
    @JvmField val obScanBusyFinished =
        AnalyticsEvent(name = "ob_scan_busy_finished", type = 2)
    @JvmField val obScanMemoryFinished =
        AnalyticsEvent(name = "ob_scan_memory_finished", type = 2)
    @JvmField val obScanBatteryFinished =
        AnalyticsEvent(name = "ob_scan_battery_finished", type = 2)
    @JvmField val obScanResultOpened =
        AnalyticsEvent(name = "ob_scan_result_opened", type = 2)
    @JvmField val obImprovingClicked =
        AnalyticsEvent(name = "ob_improving_clicked", type = 2)
    @JvmField val obPInterShowed = AnalyticsEvent(name = "ob_p_inter_showed", type = 2)
    @JvmField val obPInterClicked = AnalyticsEvent(name = "ob_p_inter_clicked", type = 2)
    /**
     * Six numbered cleaner steps follow, each with Started, Finished, InterShown and InterClicked
     * entries, 24 fields in all. Every one sets type 2 except cleanerStep6Finished.
     */
    @JvmField val cleanerStep1Started =
        AnalyticsEvent(name = "cleaner_step_1_started", type = 2)
    @JvmField val cleanerStep1Finished =
        AnalyticsEvent(name = "cleaner_step_1_finished", type = 2)
    @JvmField val cleanerStep1InterShown =
        AnalyticsEvent(name = "cleaner_step_1_inter_shown", type = 2)
    @JvmField val cleanerStep1InterClicked =
        AnalyticsEvent(name = "cleaner_step_1_inter_clicked", type = 2)
    @JvmField val cleanerStep2Started =
        AnalyticsEvent(name = "cleaner_step_2_started", type = 2)
    @JvmField val cleanerStep2Finished =
        AnalyticsEvent(name = "cleaner_step_2_finished", type = 2)
    @JvmField val cleanerStep2InterShown =
        AnalyticsEvent(name = "cleaner_step_2_inter_shown", type = 2)
    @JvmField val cleanerStep2InterClicked =
        AnalyticsEvent(name = "cleaner_step_2_inter_clicked", type = 2)
    @JvmField val cleanerStep3Started =
        AnalyticsEvent(name = "cleaner_step_3_started", type = 2)
    @JvmField val cleanerStep3Finished =
        AnalyticsEvent(name = "cleaner_step_3_finished", type = 2)
    @JvmField val cleanerStep3InterShown =
        AnalyticsEvent(name = "cleaner_step_3_inter_shown", type = 2)
    @JvmField val cleanerStep3InterClicked =
        AnalyticsEvent(name = "cleaner_step_3_inter_clicked", type = 2)
    @JvmField val cleanerStep4Started =
        AnalyticsEvent(name = "cleaner_step_4_started", type = 2)
    @JvmField val cleanerStep4Finished =
        AnalyticsEvent(name = "cleaner_step_4_finished", type = 2)
    @JvmField val cleanerStep4InterShown =
        AnalyticsEvent(name = "cleaner_step_4_inter_shown", type = 2)
    @JvmField val cleanerStep4InterClicked =
        AnalyticsEvent(name = "cleaner_step_4_inter_clicked", type = 2)
    @JvmField val cleanerStep5Started =
        AnalyticsEvent(name = "cleaner_step_5_started", type = 2)
    @JvmField val cleanerStep5Finished =
        AnalyticsEvent(name = "cleaner_step_5_finished", type = 2)
    @JvmField val cleanerStep5InterShown =
        AnalyticsEvent(name = "cleaner_step_5_inter_shown", type = 2)
    @JvmField val cleanerStep5InterClicked =
        AnalyticsEvent(name = "cleaner_step_5_inter_clicked", type = 2)
    @JvmField val cleanerStep6Started =
        AnalyticsEvent(name = "cleaner_step_6_started", type = 2)
    /**
     * The final step's finish uses type 4, so it does not equal an event named
     * cleaner_step_6_finished with type 2.
     */
    @JvmField val cleanerStep6Finished =
        AnalyticsEvent(name = "cleaner_step_6_finished", type = 4)
    @JvmField val cleanerStep6InterShown =
        AnalyticsEvent(name = "cleaner_step_6_inter_shown", type = 2)
    @JvmField val cleanerStep6InterClicked =
        AnalyticsEvent(name = "cleaner_step_6_inter_clicked", type = 2)
    /**
     * Main-screen navigation events set type 2, unlike the main update events at the top, which
     * keep type 1.
     */
    @JvmField val mainScreenOpened = AnalyticsEvent(name = "main_screen_opened", type = 2)
    @JvmField val mainBoosterClicked = AnalyticsEvent(name = "main_booster_clicked", type = 2)
    @JvmField val mainCleanerClicked = AnalyticsEvent(name = "main_cleaner_clicked", type = 2)
    @JvmField val mainBatteryClicked = AnalyticsEvent(name = "main_battery_clicked", type = 2)
    /**
     * The last entry is an ordinary type-2 field. New entries can go anywhere in the object, since
     * nothing here depends on field order beyond initialisation.
     */
    @JvmField val mainBannerShowed = AnalyticsEvent(name = "main_banner_showed", type = 2)
}
