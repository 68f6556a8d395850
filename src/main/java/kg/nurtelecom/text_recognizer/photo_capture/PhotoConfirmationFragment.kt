/*
 * Shows a captured document photo and lets the user accept it or take it again. newInstance stores
 * the file path and the optional parsed zone in the arguments. onViewCreated restores them, shows
 * the image and routes the two buttons to PhotoRecognizerActivity: confirming calls onConfirmed
 * and retaking calls showCapture.
 */
package kg.nurtelecom.text_recognizer.photo_capture

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kg.nurtelecom.text_recognizer.R
import kg.nurtelecom.text_recognizer.RecognizedMrz
import kg.nurtelecom.text_recognizer.databinding.TextRecognizerFragmentPhotoConfirmationBinding
import java.io.File

/**
 * Shows the taken photo: "yes, all is visible" confirms it, "no, reshoot" goes back to the camera.
 */
class PhotoConfirmationFragment : Fragment() {

    private var _vb: TextRecognizerFragmentPhotoConfirmationBinding? = null
    private val vb get() = _vb!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _vb = TextRecognizerFragmentPhotoConfirmationBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The path is required, so a fragment created without newInstance fails here with a
        // NullPointerException. The zone may be absent and then reads as null.
        val file = File(requireArguments().getString(ARG_PATH)!!)
        val mrz = requireArguments().getSerializable(ARG_MRZ) as RecognizedMrz?
        val activity = requireActivity() as PhotoRecognizerActivity
        vb.ivPhoto.setImageURI(Uri.fromFile(file))
        vb.tvHint.setText(R.string.capture_confirmation_text)
        vb.btnPrimary.setText(R.string.yes_they_visible)
        vb.btnSecondary.setText(R.string.no_reshoot)
        vb.btnPrimary.setOnClickListener {
            // The button keeps showing loading until the activity reports a failed upload through
            // the callback. _vb is checked because the view may be gone by then.
            vb.btnPrimary.setIsLoading(true)
            activity.onConfirmed(file, mrz) { _vb?.btnPrimary?.setIsLoading(false) }
        }
        vb.btnSecondary.setOnClickListener { activity.showCapture() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _vb = null
    }

    companion object {
        private const val ARG_PATH = "photo_path"
        private const val ARG_MRZ = "photo_mrz"

        fun newInstance(file: File, mrz: RecognizedMrz?) = PhotoConfirmationFragment().apply {
            arguments = bundleOf(ARG_PATH to file.path, ARG_MRZ to mrz)
        }
    }
}
