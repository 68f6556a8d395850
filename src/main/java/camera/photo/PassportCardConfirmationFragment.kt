/*
 * Confirmation screen that reuses the base confirm and upload flow but draws the preview through a
 * file-path image loader instead of the base Glide rotation and resize logic. setupView adds the
 * overlay description and wires the recapture and confirm buttons. create stores the Builder in
 * the companion object and puts the lens and file into the arguments.
 */
package camera.photo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.fendatro.chili2.extensions.loadImageFormFilePath
import extensions.setOnSingleClickListener
import java.io.File
import kg.o.nurtelecom.camera.databinding.FragmentPassportCardConfirmationBinding

class PassportCardConfirmationFragment : BaseConfirmationFragment() {
    private lateinit var binding: FragmentPassportCardConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassportCardConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getIvCapturedPhoto(): ImageView {
        return binding.ivCapturedPhoto
    }


    override fun setupView() {
        super.setupView()
        builder?.confirmationText?.let {
            binding.overlay.setDescription(it)
        }

        binding.btnRecapture.setOnSingleClickListener {
            closeFragment()
        }

        binding.btnConfirm.setOnSingleClickListener {
            val confirmBuilder = builder
            val photoFile = this@PassportCardConfirmationFragment.file
            // Without a builder or a file there is nothing to confirm, so the screen just closes.
            if (confirmBuilder == null || photoFile == null) {
                closeFragment()
            } else {
                uploadPhoto(confirmBuilder, photoFile)
            }
        }
    }

    override fun displayPreview(uri: Uri?) {
        // Loading is hidden even when uri or its path is null and nothing is drawn.
        uri?.path?.let {
            getIvCapturedPhoto().loadImageFormFilePath(it)
        }
        (activity as PhotoCaptureActivity).hideLoading()
    }

    companion object {
        const val LENS_FACING = "lensFacing"
        const val FILE = "file"
        /**
         * Shared by every instance: each create call replaces it, and a fragment built any other
         * way sees null.
         */
        private var builder: Builder? = null

        fun create(
            builder: Builder,
            lensFacing: Int,
            file: File
        ): PassportCardConfirmationFragment {
            this.builder = builder
            return PassportCardConfirmationFragment().apply {
                arguments = bundleOf(
                    LENS_FACING to lensFacing,
                    FILE to file
                )
            }
        }
    }
}
