package com.galberio.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView

class BottomSheetListView(context: Context?, set: AttributeSet?) : ListView(context, set) {

    // While the list can still scroll up, keep the parent from taking over the gesture
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // At the top of the list no request is made here, so the parent may take a downward drag.
        if (canScrollVertically(-1)){
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(motionEvent)
    }

    // Always intercepts, so touch events are handled by the list itself
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return true
    }
}
