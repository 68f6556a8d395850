/*
 * Swipe-to-refresh layout that refuses touch interception for multi-finger gestures and for moves
 * that are not clearly vertical, leaving them to child views.
 */
package core.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kg.o.nurtelecom.core.R

import kotlin.math.abs

class CustomSwipeToRefresh(context: Context, attributeSet: AttributeSet) :
        SwipeRefreshLayout(context, attributeSet) {

    private var currentDownX = 0f
    private var currentDownY = 0f


    init {
        setColorSchemeColors(context.getColor(R.color.magenta))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // super runs first so the layout keeps tracking the gesture even when interception is
        // refused below.
        var result = super.onInterceptTouchEvent(ev)

        val is2Finger = (ev?.pointerCount ?: 0) > 1

        if (is2Finger) {
            return false
        }

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> ev.let {
                currentDownX = it.x
                currentDownY = it.y
            }
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP -> {
                val deltaX = ev?.x ?: 0f
                val deltaY = ev?.y ?: 0f

                // Ratio of vertical to horizontal distance from the down point. Down at (100,100)
                // and a move to (105,200) gives 100/5 = 20, so the gesture stays intercepted; a
                // move to (130,200) gives about 3.3 and is released. Zero horizontal distance
                // gives infinity, which counts as vertical; zero in both directions gives NaN,
                // which releases.
                val k = abs(deltaY - currentDownY) / abs(deltaX - currentDownX)

                // Only a mostly vertical gesture may stay intercepted
                if (!(k > 10f)) {
                    result = false
                }
            }
        }
        return result
    }
}
