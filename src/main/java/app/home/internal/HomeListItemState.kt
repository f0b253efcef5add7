/*
 * Per-row flags for a home list item, both mutable and false by default.
 */
package app.home.internal

data class HomeListItemState(var isWarning: Boolean = false,
                             var isAnimation: Boolean = false)
