/*
 * Removes a badge from one bottom navigation item: it finds the item view at the given position in
 * the menu view and, only when that item holds exactly three children, removes the last one; a
 * missing item or any other count changes nothing.
 */
package com.galberio.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationViewWithBadge @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0
) : BottomNavigationView(context, set, defStyle) {

    fun clearBadge(position: Int) {
        // navigation bar item pos
        val bottomNavigationMainView = menuView as BottomNavigationMenuView
        val bottomNavigationItemView: ViewGroup = bottomNavigationMainView.findItemView(position) ?: return

        // has badge children
        if (bottomNavigationItemView.childCount == 3) {
            bottomNavigationItemView.removeViewAt(bottomNavigationItemView.childCount - 1)
        }
    }

}
