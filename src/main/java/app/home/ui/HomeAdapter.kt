/*
 * Shows HomeModel items in a RecyclerView, using ItemDiffCallback so the list adapter can diff
 * submitted lists. Every row uses one data-bound layout. Each bind gives the row its model and
 * sets a click listener on its action button, built from this adapter and that item.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.internal.ActionClickListener
import app.home.internal.InstrumentCallbackRef
import app.ui.binding.ItemBatteryStatusBinding
import app.ui.diff.ItemDiffCallback
import app.ui.model.HomeModel
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType

class HomeAdapter(onItemClick: InstrumentCallbackRef) :
    ListAdapter<HomeModel, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Keeps the callback passed to the constructor as a function that takes an InstrumentType.
     */
    @JvmField
    val onItemClick: (InstrumentType) -> Unit = onItemClick

    class HomeViewHolder(val binding: ItemBatteryStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * onCreateViewHolder ignores viewType and only builds HomeViewHolder, so this is the
             * only row type.
             */
            const val layoutType: Int = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemBatteryStatusBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_home,
            parent,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return HomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as HomeViewHolder).let {
            val item = getItem(position)
            it.binding.statusItem = item

            // A new listener is set on every bind, so a recycled row no longer points at the item
            // it showed before.
            it.binding.actionButton.setOnClickListener(
                ActionClickListener(
                    1,
                    this@HomeAdapter,
                    item
                )
            )
        }
    }
}
