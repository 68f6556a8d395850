package utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays the queued animations one after another on the view. An infinitely repeated animation
 * plays until the next one is queued, which then starts when its current loop ends.
 */
class LottieAnimationHandler(private val view: LottieAnimationView) {

    private val queue = ArrayDeque<AnimationData>()
    private var current: AnimationData? = null

    init {
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = playNext()

            override fun onAnimationRepeat(animation: Animator) {
                if (queue.isNotEmpty()) {
                    view.repeatCount = 0
                }
            }
        })
    }

    fun addToAnimationQueue(animation: AnimationData) {
        queue.addLast(animation)
        val playing = current
        if (playing == null) playNext()
        else if (playing.isInfiniteRepeat) view.repeatCount = 0
    }

    private fun playNext() {
        val next = queue.removeFirstOrNull()
        current = next
        if (next == null) return
        next.animationRes?.let { view.setAnimation(it) }
        next.animationJson?.let { view.setAnimationFromJson(it, it.hashCode().toString()) }
        view.repeatCount = if (next.isInfiniteRepeat) LottieDrawable.INFINITE else 0
        view.playAnimation()
    }
}
