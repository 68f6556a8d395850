/*
 * Shows the photo instruction screen for the passport's front side: it supplies the title and
 * picture to the base class, and its button asks the host flow for the camera.
 */
package o.credits.new_ui.instruction.photo

import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import o.credits.R
import o.credits.new_ui.instruction.BasePhotoInstructionFragment
import o.credits.new_ui.process_flow.ProcessFlow
import o.credits.new_ui.process_flow.ProcessFlowCommit

@FragmentInjector
class PassportFrontInstructionFragment : BasePhotoInstructionFragment() {

    override fun getInstructionTitleRes(): Int = R.string.label_front_passport_side
    override fun getInstructionImageRes(): Int = R.drawable.ic_instruction_passport_front

    override fun setupActionButton() {
        // The host activity must implement ProcessFlow, or this cast throws ClassCastException on
        // tap.
        vb.btnAction.setOnSingleClickListener {
            (requireActivity() as ProcessFlow).commit(ProcessFlowCommit.RequireCameraForPassportFront)
        }
    }
}
