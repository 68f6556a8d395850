/*
 * Shows the current state's title and description, and for this exact class queues a Lottie
 * animation chosen by status. The handler wraps the status animation view and lives only as long
 * as the fragment's view, so it is created before the base setup and cleared before the base
 * teardown.
 */
package o.credits.new_ui.status_screen

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentStatusInfoBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.process_flow.StateScreenStatus
import o.credits.new_ui.process_flow.BaseProcessFlowFragment
import o.credits.new_ui.process_flow.ProcessFlowScreenData
import utils.AnimationData
import utils.LottieAnimationHandler

/**
 * A step of the credit process that only informs: the state's title, description and status
 * animation, and the buttons the server allows.
 */
@FragmentInjector
open class ProcessStatusInfoFragment : BaseProcessFlowFragment<FragmentStatusInfoBinding>() {

    /**
     * Protected so subclasses can queue their own animations; it is null outside the view's
     * lifetime.
     */
    protected var lottieAnimationHandler: LottieAnimationHandler? = null

    override val buttonsLinearLayout: LinearLayout?
        get() = vb.llButtons

    override val unclickableMask: View?
        get() = vb.unclickableMask

    override fun inflateViewBinging(): FragmentStatusInfoBinding = FragmentStatusInfoBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before super.onViewCreated so that it already exists if screen data is handled
        // during the base setup.
        lottieAnimationHandler = LottieAnimationHandler(vb.lavStatus)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onScreenData(data: ProcessFlowScreenData) {
        super.onScreenData(data)
        vb.tvTitle.text = data.state?.title
        vb.tvSubtitle.text = data.state?.description
        // Subclasses skip this block, so they do not get the default status animation.
        if (javaClass == ProcessStatusInfoFragment::class.java) {
            val animation = when (data.state?.status) {
                StateScreenStatus.COMPLETE -> R.raw.lottie_anim_done
                StateScreenStatus.REJECTED -> R.raw.lottie_anim_reject
                else -> R.raw.lottie_anim_loop
            }
            // Only the loop animation repeats forever. COMPLETE plays the done animation once; a
            // null status falls back to the repeating loop.
            lottieAnimationHandler?.addToAnimationQueue(AnimationData(animation, isInfiniteRepeat = animation == R.raw.lottie_anim_loop))
        }
    }

    override fun onDestroyView() {
        // Dropping the handler here means it no longer holds the destroyed view's animation view.
        lottieAnimationHandler = null
        super.onDestroyView()
    }
}
