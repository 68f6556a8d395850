/*
 * Height changes run through one custom Animation that rewrites layoutParams.height on each frame
 * and requests a layout. fadeIn uses the view's property animator instead. All three last 300 ms.
 */
package core.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expands, collapses and fades views in, changing their visibility.
 */
object CustomAnimation {
    private const val DURATION = 300L

    /** Grows the view from no height to its measured height and shows it. */
    @JvmStatic
    fun slideDown(view: View) {
        // The parent must be a View, because the cast fails otherwise. Measuring at the parent's
        // width with unspecified height gives the full height the content needs.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        // For a target of 200 px, t = 0.5 gives 100 px. At t = 1 the height goes back to
        // WRAP_CONTENT so the view can still resize later.
        view.startAnimation(heightAnimation(view) { t ->
            if (t == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (target * t).toInt()
        })
    }

    /** Shrinks the view to no height and then hides it. */
    @JvmStatic
    fun slideUp(view: View) {
        // Uses the height from the last measure, so the view should have been laid out. For 200
        // px, t = 0.25 gives 150 px.
        val initial = view.measuredHeight
        view.startAnimation(heightAnimation(view) { t ->
            if (t == 1f) {
                // On the last frame the view is hidden and its height reset, so a later slideDown
                // starts from a clean state.
                view.visibility = View.GONE
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else initial - (initial * t).toInt()
        })
    }

    @JvmStatic
    fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    private fun heightAnimation(view: View, height: (Float) -> Int) = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            view.layoutParams.height = height(interpolatedTime)
            view.requestLayout()
        }

        override fun willChangeBounds() = true
    }.apply { duration = DURATION }
}
