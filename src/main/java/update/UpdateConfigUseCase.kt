package update

/**
 * Refreshes the remote config values the app reads.
 */
interface UpdateConfigUseCase {
    operator fun invoke()
}
