/*
 * Home entry for one InstrumentType, with nullable title and description, an Int image and a
 * HomeListItemState.
 */
package app.ui.model

import app.home.internal.HomeListItemState
import com.galberio.android.instrument.InstrumentType

data class HomeModel(
    val type: InstrumentType,
    val title: String?,
    val description: String?,
    val image: Int,
    val lineVisibility: Boolean,
    val homeState: HomeListItemState
)
