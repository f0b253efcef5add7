package com.galberio.android.agreement.on_boarding_analyze

/**
 * Steps of the onboarding scan screen that the fragment reports to its view model.
 */
enum class OnBoardingAnalyzeState {
    PERMISSION_GRANTED,
}

/**
 * One-off events from the onboarding view model to its screen.
 */
sealed interface OnBoardingAnalyzeEvent
