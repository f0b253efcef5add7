package onboarding

/**
 * Whether the onboarding scan screen has been completed.
 */
interface OnBoardingRepo {
    val isDone: Boolean

    fun markDone()
}
