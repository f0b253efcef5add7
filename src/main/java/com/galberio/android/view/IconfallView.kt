package com.galberio.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Lets the given icons fall from the top to the bottom of the view, one after another, in a loop while started.
 */
class IconfallView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyle: Int = 0
) : View(context, set, defStyle) {

    private var items: List<Drawable> = emptyList()
    private var progress = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    fun setItems(items: List<Drawable>) {
        this.items = items
        invalidate()
    }

    fun start() {
        if (items.isNotEmpty()) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val size = width / 6
        // Each icon falls in its own column, offset in time by its index.
        items.forEachIndexed { index, icon ->
            val column = index % 5
            val phase = (progress + index * 0.2f) % 1f
            val left = size / 2 + column * size
            val top = (phase * (height + size)).toInt() - size
            icon.setBounds(left, top, left + size, top + size)
            icon.draw(canvas)
        }
    }
}
