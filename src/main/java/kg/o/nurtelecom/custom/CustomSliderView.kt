/*
 * Wraps a MotionLayout swipe slider that carries a message. The message is shown in a shimmering
 * and a non-shimmering text view, and the slider's transition events are passed to optional
 * callbacks. resetState returns the slider to its start constraint set, for example after a
 * completed swipe.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewCustomSliderBinding

class CustomSliderView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  private val binding = ViewCustomSliderBinding.inflate(LayoutInflater.from(context), this, true)

  fun resetState() {
    binding.sliderLayout.transitionToStart()
  }

  /**
   * Both labels get the same text, so the message matches whichever one the layout is currently
   * showing.
   */
  fun setTest(text: CharSequence) {
    binding.tvMessageWithShimmer.text = text
    binding.tvMessageWithoutShimmer.text = text
  }

  fun setText(resId: Int) {
    binding.tvMessageWithShimmer.text = context.getString(resId)
    binding.tvMessageWithoutShimmer.text = context.getString(resId)
  }

  /**
   * MotionLayout keeps a single listener set this way, so calling this again replaces the previous
   * callbacks, and a null callback is simply skipped.
   */
  fun sliderTransitionListener(onStart: (() -> Unit)? = null,
                               onChange: (() -> Unit)? = null,
                               onEnd: (() -> Unit)? = null
  ) {
    binding.sliderLayout.setTransitionListener(object : MotionLayout.TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        onStart?.invoke()
      }

      // onChange fires on every progress update, and the progress value is not passed on.
      override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        onChange?.invoke()
      }

      // Completion is dispatched by constraint set id, so onStart also runs when the slider
      // settles back at start, not only when a transition begins.
      override fun onTransitionCompleted(motionLayout: MotionLayout?, id: Int) {
        when(id) {
          R.id.end -> onEnd?.invoke()
          R.id.start -> onStart?.invoke()
        }
      }
      override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
      }
    })
  }
}
