/*
 * Shows the video step through the status-info base screen, with only a video Lottie animation
 * queued.
 */
package o.credits.new_ui.instruction.video

import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.di.DaggerCreditsComponent
import o.credits.new_ui.status_screen.ProcessStatusInfoFragment
import utils.AnimationData

@FragmentInjector
class VideoInstructionFragment : ProcessStatusInfoFragment() {

    /**
     * A null lottieAnimationHandler queues nothing and yields Unit, so the override still returns
     * Unit.
     */
    override fun setupViews() =
        lottieAnimationHandler?.addToAnimationQueue(
            AnimationData(R.raw.lottie_video)
        ) ?: Unit

    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)
}
