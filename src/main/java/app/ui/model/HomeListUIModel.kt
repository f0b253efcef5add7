/*
 * Pairs boost, junk and battery values with a state each; only boostSize is non-nullable.
 */
package app.ui.model

import app.home.internal.HomeListItemState

data class HomeListUIModel(
    val boostSize: Int,
    val junkSize: Int?,
    val batteryLevel: Int?,
    val boostState: HomeListItemState,
    val junkState: HomeListItemState,
    val batteryState: HomeListItemState
)
