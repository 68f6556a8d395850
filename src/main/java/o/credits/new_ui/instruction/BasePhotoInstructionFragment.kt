/*
 * A screen that shows how to photograph a document. Subclasses supply the title and example image
 * resources and wire the action button. Once the view exists, they are applied in that order and
 * the host's toolbar title is cleared.
 */
package o.credits.new_ui.instruction

import android.os.Bundle
import android.view.View
import core.base_new.fragment.SimpleFragment
import o.credits.databinding.FragmentPhotoInstructionBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.new_ui.process_flow.ProcessFlow

/**
 * Shows how to photograph a document, then the action button asks the process for the camera.
 */
abstract class BasePhotoInstructionFragment : SimpleFragment<FragmentPhotoInstructionBinding>() {

    /**
     * A string resource id for the title.
     */
    abstract fun getInstructionTitleRes(): Int

    /**
     * A drawable resource id for the example photo.
     */
    abstract fun getInstructionImageRes(): Int

    /**
     * Called after the title and image are set; subclasses decide what the button asks the host
     * for.
     */
    abstract fun setupActionButton()

    override fun inflateViewBinging(): FragmentPhotoInstructionBinding =
        FragmentPhotoInstructionBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.tvTitle.setText(getInstructionTitleRes())
        vb.ivCorrect.setImageResource(getInstructionImageRes())
        // The hosting activity must implement ProcessFlow; any other host makes this cast throw.
        setupActionButton()
        (requireActivity() as ProcessFlow).setToolbarTitle("")
    }
}
