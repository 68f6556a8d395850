/*
 * Shows a captured photo and asks the user to confirm or retake it. create stores the builder in a
 * companion field and puts the lens facing and file into the arguments. setupView sets the title
 * and wires two buttons: recapture closes this fragment, and confirm starts an upload when both a
 * builder and a file are available, otherwise it also closes.
 */
package camera.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import extensions.setOnSingleClickListener
import java.io.File
import kg.o.nurtelecom.camera.R
import kg.o.nurtelecom.camera.databinding.FragmentPhotoCaptureConfirmationBinding

class PhotoCaptureConfirmation : BaseConfirmationFragment() {

    private lateinit var binding: FragmentPhotoCaptureConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so getIvCapturedPhoto and setupView work only after this has
        // run.
        binding = FragmentPhotoCaptureConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getIvCapturedPhoto() = binding.ivCapturedPhoto

    override fun setupView() {
        super.setupView()
        binding.run {
            // Uses the default string when there is no builder or it has no text.
            tvConfirmTitle.text =
                builder?.confirmationText ?: getString(R.string.capture_confirmation_text)
            btnRecapture.setOnSingleClickListener { closeFragment() }
            btnConfirm.setOnSingleClickListener {
                // The loading state and the disabled recapture button block a second action while
                // uploadPhoto works.
                btnConfirm.setIsLoading(true)
                btnRecapture.isEnabled = false
                if (builder != null && file != null) {
                    uploadPhoto(builder!!, file!!)
                } else {
                    closeFragment()
                }
            }
        }
    }

    companion object {
        const val FILE = "file"
        const val LENS_FACING = "lensFacing"

        /**
         * Shared by every instance, and each create call replaces it.
         */
        private var builder: Builder? = null
        fun create(builder: Builder, lensFacing: Int, file: File): PhotoCaptureConfirmation {
            Companion.builder = builder
            val fragment =
                PhotoCaptureConfirmation()
            // File is Serializable, so bundleOf stores it in the arguments alongside the lens
            // facing value.
            fragment.arguments = bundleOf(
                LENS_FACING to lensFacing,
                FILE to file
            )
            return fragment
        }
    }
}
