/*
 * Tells DiffUtil whether two HomeModel entries are the same item and whether the fields they
 * display match.
 */
package app.ui.diff

import androidx.recyclerview.widget.DiffUtil
import app.ui.model.HomeModel

class ItemDiffCallback : DiffUtil.ItemCallback<HomeModel>() {
  /**
   * Matching uses HomeModel equality itself, not a separate id field.
   */
  override fun areItemsTheSame(oldItem: HomeModel, newItem: HomeModel): Boolean = oldItem == newItem

  override fun areContentsTheSame(oldItem: HomeModel, newItem: HomeModel): Boolean {
    return oldItem.title == newItem.title &&
      oldItem.description == newItem.description &&
      oldItem.lineVisibility == newItem.lineVisibility &&
      oldItem.image == newItem.image &&
      oldItem.homeState == newItem.homeState
  }
}
