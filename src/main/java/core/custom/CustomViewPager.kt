/*
 * A ViewPager whose user-driven paging can be switched off while its pages stay interactive. When
 * disabled, its own touch handling, touch interception and keyboard paging all report the event as
 * unhandled. Paging is on until setPagingEnabled(false) is called, and setCurrentItem still
 * changes pages.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var isPagingEnabled: Boolean = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.isPagingEnabled) {
            super.onTouchEvent(ev)
        } else {
            // Returning false leaves the swipe unconsumed, so the pager does not scroll.
            false
        }
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return isPagingEnabled && super.executeKeyEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting lets child views inside pages keep receiving touches while swiping is
        // off.
        return isPagingEnabled && super.onInterceptTouchEvent(ev)
    }

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}
