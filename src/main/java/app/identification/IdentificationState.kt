/*
 * Sealed hierarchy of two singleton states, so a when over it can cover every case.
 */
package app.identification

sealed class IdentificationState {
    object IdentificationComplete : IdentificationState()
    object IdentificationPending : IdentificationState()
}
