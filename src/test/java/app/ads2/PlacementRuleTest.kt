package app.ads2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlacementRuleTest {
    @Test
    fun cleanerSteps246AreOffAndNoPlacementIsReadyWithoutAnAdapter() {
        val shown = listOf(
            AdPlacements.onboardingPlacement, AdPlacements.closingPlacement,
            AdPlacements.phoneBoostingResultPlacement, AdPlacements.batterySavingResultPlacement,
            AdPlacements.cleanerStep1ResultPlacement, AdPlacements.cleanerStep2ResultPlacement,
            AdPlacements.cleanerStep3ResultPlacement, AdPlacements.cleanerStep4ResultPlacement,
            AdPlacements.cleanerStep5ResultPlacement, AdPlacements.cleanerStep6ResultPlacement,
        ).filter { it.shouldShow() }.map { it.name }
        assertEquals(
            listOf("inter_onboarding", "inter_closing", "inter_phoneBoosting_result", "inter_batterySaving_result",
                "inter_cleaner_step_1_result", "inter_cleaner_step_3_result", "inter_cleaner_step_5_result"),
            shown
        )
        // The splash enables the onboarding placement; with no ad adapter set, no interstitial is loaded.
        AdPlacements.getOnboardingPlacement().isEnabled = true
        assertFalse(AdPlacements.getOnboardingPlacement().isReady())
    }
}
