package com.fendatro.chili2.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.extensions.getColorFromAttr
import kotlin.math.abs

/**
 * The [ChiliSwipeToRefreshView] class is a subclass of [SwipeRefreshLayout] and provides a custom implementation of the swipe-to-refresh functionality.
 * It simplifies the process of adding swipe-to-refresh capability to a view hierarchy.
 *
 * To use this view, you should include your content view as a child within the [ChiliSwipeToRefreshView] in your layout XML file.
 * Here's an example of how to reference this view in your layout:
 *
 * ```xml
 * <com.fendatro.chili2.view.common.ChiliSwipeToRefreshView
 *     android:id="@+id/swipeToRefreshView"
 *     android:layout_width="match_parent"
 *     android:layout_height="match_parent">
 *
 *     <!-- Include your content view here -->
 *
 * </com.fendatro.chili2.view.common.ChiliSwipeToRefreshView>
 * ```
 *
 * Once you have placed your [ChiliSwipeToRefreshView] in your layout XML file, you can access it in your code to control its behavior, such as setting a refresh listener:
 *
 * ```kotlin
 * val swipeToRefreshView = findViewById<ChiliSwipeToRefreshView>(R.id.swipeToRefreshView)
 *
 * swipeToRefreshView.setOnRefreshListener {
 *     // Implement your refresh logic here
 *     // This code block will be executed when the user triggers a pull-to-refresh action.
 * }
 * ```
 *
 * Remember to adjust the layout and functionality based on your specific requirements.
 *
 * #### Styling
 * You can customize the appearance of [ChiliSwipeToRefreshView] by modifying `ChiliSwipeToRefreshViewColor` theme attribute.
 */
class ChiliSwipeToRefreshView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) :
    SwipeRefreshLayout(context, attributeSet) {
    private var currentDownX = 0f
    private var currentDownY = 0f

    init {
        setColorSchemeColors(context.getColorFromAttr(R.attr.ChiliSwipeToRefreshViewColor))
    }

    /**
     * Runs the base logic first so its drag state is updated on every event, and only then may
     * veto interception. With more than one pointer it always returns false. A null event gives a
     * pointer count of 0 and returns the base result.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val result = super.onInterceptTouchEvent(ev)

        val pointerCount = ev?.pointerCount ?: 0
        if (pointerCount > 1) {
            return false
        }
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // This down position is the origin for the slope test on later MOVE and UP events.
                currentDownX = ev.x
                currentDownY = ev.y
            }

            // Example: dy 50 and dx 4 give 12.5, above 10, so the base result stands. dx 6 gives
            // about 8.3, so the event is not intercepted. With dx 0 the float division gives
            // Infinity and interception continues. With both 0 it gives NaN, which fails the
            // comparison, so it returns false.
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            -> {
                // Only keep intercepting for mostly vertical gestures
                if (!(abs(ev.y - currentDownY) / abs(ev.x - currentDownX) > 10)) {
                    return false
                }
            }
        }

        return result
    }
}
