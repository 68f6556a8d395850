/*
 * Serves as the content view of a snackbar: it inflates its layout, caches the child views it
 * needs and implements ContentViewCallback so the snackbar can animate it. When the content comes
 * in, the progress bar grows from zero to full size with an overshoot, and there is no exit
 * animation. The public lateinit fields are set in init, so they can be used as soon as the view
 * is constructed.
 */
package snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback

import kg.o.nurtelecom.ui_view.R

class CustomSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    lateinit var pbProgress: ProgressBar
    lateinit var tvMessage: TextView
    lateinit var tvSecondsLeft: TextView
    lateinit var ivIcon: ImageView
    lateinit var tvAction: TextView

    init {
        inflate(context, R.layout.view_custom_snackbar, this)

        pbProgress = findViewById(R.id.pb_progress)
        tvMessage = findViewById(R.id.tv_message)
        tvSecondsLeft = findViewById(R.id.tv_seconds_left)
        ivIcon = findViewById(R.id.iv_icon)
        tvAction = findViewById(R.id.tv_action)

        // The overshoot briefly scales the progress bar past 1, and turning off padding clipping
        // lets that overshoot draw into the padding area.
        clipToPadding = false
    }

    /**
     * The delay and duration passed in are ignored, so the scale animation always starts at once
     * and lasts 500 ms.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(pbProgress, SCALE_X, 0f, 1f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(pbProgress, SCALE_Y, 0f, 1f)

        with(AnimatorSet()) {
            interpolator = OvershootInterpolator()
            setDuration(500)
            playTogether(scaleX, scaleY)
            start()
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // no exit animation
    }
}
