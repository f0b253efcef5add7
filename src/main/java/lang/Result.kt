package lang

import java.io.Serializable

/**
 * Result type whose failed outcome is represented by [Failure].
 */
class Result<out T> : Serializable {

    /**
     * Represents the failed state of [Result] with arbitrary [Throwable] exception.
     */
    class Failure(val exception: Throwable) : Serializable {

        /**
         * Two failures are equal when their exceptions are equal, so equality follows the
         * exception's own equals.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"

    }

    /**
     * Success values are stored unwrapped, so any value that is not a Failure gives null,
     * including null itself.
     */
    companion object {
        /**
         * Returns the exception of [value] if it is a [Failure], otherwise `null`.
         */
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is Failure -> { value.exception }
                else -> null
            }
    }

}
