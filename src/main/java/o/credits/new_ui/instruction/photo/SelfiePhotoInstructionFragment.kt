/*
 * Shows the selfie instruction screen, which has a title, a sample picture loaded from a remote
 * URL and a button that asks the host process flow to open the camera for a selfie.
 */
package o.credits.new_ui.instruction.photo

import android.os.Bundle
import android.view.View
import core.base_new.fragment.SimpleFragment
import core.extension.getImgLinkByTheme
import core.extension.loadImage
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.databinding.FragmentPhotoSelfeInstrustionBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit

@FragmentInjector
class SelfiePhotoInstructionFragment :
    SimpleFragment<FragmentPhotoSelfeInstrustionBinding>() {
    companion object {
        /**
         * This URL is not loaded as is: setupPhotoInstructionView passes it through
         * getImgLinkByTheme with the current context first.
         */
        const val SELFIE_INSTRUCTION_PHOTO_URL =
            "https://minio.example/lkab/joy/light/selfi_full.png"
    }

    override fun inflateViewBinging(): FragmentPhotoSelfeInstrustionBinding =
        FragmentPhotoSelfeInstrustionBinding.inflate(layoutInflater)

    /**
     * Builds the Dagger credits component and injects this fragment.
     */
    override fun performAndroidInjection() = DaggerCreditsComponent.builder().inject(this)

    /**
     * The order is view content, then the button, then an empty toolbar title. Every ProcessFlow
     * cast here needs the host activity to implement ProcessFlow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhotoInstructionView()
        setupActionButton()
        (requireActivity() as ProcessFlow).setToolbarTitle("")
    }

    private fun setupActionButton() {
        vb.btnAction.setOnSingleClickListener {
            (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.RequireCameraForSelfie)
        }
    }

    private fun setupPhotoInstructionView() {
        with(vb) {
            tvTitle.text = getString(R.string.label_selfie)
            ivCorrect.loadImage(SELFIE_INSTRUCTION_PHOTO_URL.getImgLinkByTheme(requireContext()))
        }
    }
}
