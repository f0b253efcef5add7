/*
 * Turns a list of AppInfo entries into list rows showing each app's label, icon and a checkbox
 * that is ticked from isIgnored. getView inflates item_app_check only when no recycled row is
 * given, keeps the looked-up views in a ViewHolder stored as the row's tag, and rebinds that
 * holder to the item at each position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.util.AppInfo
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

/**
 * Shows apps with a checkbox that mirrors AppInfo.isIgnored.
 */
class AppSelectAdapter(context: Context?, var items: List<AppInfo>) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        // The context is force-unwrapped, so building the adapter with a null context throws at
        // once.
        this.inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids shift whenever items is reordered or replaced.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val vh: ViewHolder
        if (convertView != null) {
            view = convertView
            // Every inflated row gets its holder as its tag below, so a recycled row always
            // carries one.
            vh = convertView.tag as ViewHolder
        } else {
            view = inflater.inflate(R.layout.item_app_check, parent, false)

            vh = ViewHolder()
            vh.tvTitle = view.findViewById<TextView>(R.id.tv_item_title)!!
            // The subtitle is only resized here; it is not kept in the holder and its text is
            // never set.
            view.findViewById<TextView>(R.id.tv_item_subTitle)!!.textSize = 12f
            vh.cbSelected = view.findViewById<CheckBox>(R.id.cb_item_selected)!!
            // The box does not toggle when tapped, so its tick only changes when the row is
            // rebound from the item's data.
            vh.cbSelected.isClickable = false
            vh.ivLogo = view.findViewById<ImageView>(R.id.iv_item_logo)!!

            view.tag = vh
        }

        val item = items[position]

        vh.tvTitle.text = item.label
        // The box is unchecked unless isIgnored is exactly true.
        vh.cbSelected.isChecked = item.isIgnored == true
        vh.ivLogo.setImageDrawable(item.icon)

        return view
    }

    class ViewHolder {
        lateinit var tvTitle: TextView
        lateinit var cbSelected: CheckBox
        lateinit var ivLogo: ImageView
    }
}
