/*
 * Defines the named interstitial placements that ad code looks up, each built on first access and
 * then reused as one shared instance. A probability of 1.0 makes the placement's shouldShow check
 * pass, and 0.0 makes it fail, so steps 2, 4 and 6 of the cleaner flow are switched off while the
 * other steps show. The probability field stays mutable, so a later assignment changes what every
 * caller of that placement sees.
 */
package app.ads2

/**
 * Holds the ad placements.
 * Each placement is a lazy-initialized [Placement] instance.
 */
object AdPlacements {

    /**
     * Java callers get an explicit getter name, and getOnboardingPlacement below returns the same
     * instance.
     */
    @get:JvmName("onboardingPlacement")
    val onboardingPlacement by lazy {
        Placement(
            name = "inter_onboarding",
            probability = 1.0f
        )
    }

    val closingPlacement by lazy {
        Placement(
            name = "inter_closing",
            probability = 1.0f
        )
    }

    val phoneBoostingResultPlacement by lazy {
        Placement(
            name = "inter_phoneBoosting_result",
            probability = 1.0f
        )
    }

    val batterySavingResultPlacement by lazy {
        Placement(
            name = "inter_batterySaving_result",
            probability = 1.0f
        )
    }

    val cleanerStep1ResultPlacement by lazy {
        Placement(
            name = "inter_cleaner_step_1_result",
            probability = 1.0f
        )
    }

    val cleanerStep2ResultPlacement by lazy {
        Placement(
            name = "inter_cleaner_step_2_result",
            probability = 0.0f
        )
    }

    val cleanerStep3ResultPlacement by lazy {
        Placement(
            name = "inter_cleaner_step_3_result",
            probability = 1.0f
        )
    }

    val cleanerStep4ResultPlacement by lazy {
        Placement(
            name = "inter_cleaner_step_4_result",
            probability = 0.0f
        )
    }

    val cleanerStep5ResultPlacement by lazy {
        Placement(
            name = "inter_cleaner_step_5_result",
            probability = 1.0f
        )
    }

    val cleanerStep6ResultPlacement by lazy {
        Placement(
            name = "inter_cleaner_step_6_result",
            probability = 0.0f
        )
    }

    fun getOnboardingPlacement() = onboardingPlacement
}
