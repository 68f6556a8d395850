/*
 * Runs the document camera. onViewCreated sets the mask and hint from the activity's config and
 * starts CameraX with a preview, a still capture and a frame analyser that gets work only when the
 * scanner is active. A photo reaches the activity's onPhotoTaken either from the capture button
 * through takePhoto or from the analyser once a frame's text parses as a machine-readable zone.
 * Delayed callbacks go through _vb or view? and skip their UI work once the view is gone.
 */
package kg.nurtelecom.text_recognizer.photo_capture

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kg.nurtelecom.text_recognizer.R
import kg.nurtelecom.text_recognizer.RecognizedMrz
import kg.nurtelecom.text_recognizer.databinding.TextRecognizerFragmentPhotoCaptureBinding
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * The camera with the document's mask. The user takes the photo; with an active scanner the frames
 * are read until the machine-readable zone shows up, and after the timeout the user may take it.
 */
class PhotoCaptureFragment : Fragment() {

    private var _vb: TextRecognizerFragmentPhotoCaptureBinding? = null
    private val vb get() = _vb!!
    private var imageCapture: ImageCapture? = null
    /**
     * One thread runs the analyser, so frames are handled one at a time and found is never checked
     * by two frames at once.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    @Volatile
    private var found = false

    /**
     * This is cast at each access, so the fragment works only inside PhotoRecognizerActivity and
     * throws ClassCastException elsewhere.
     */
    private val recognizer get() = requireActivity() as PhotoRecognizerActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _vb = TextRecognizerFragmentPhotoCaptureBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = recognizer.config
        vb.ivMask.setImageResource(
            if (config.overlayType == OverlayType.PASSPORT_OVERLAY) R.drawable.text_recognizer_passport_mask else R.drawable.ic_mrz_mask
        )
        vb.tvDescription.text = config.frontSideLabels?.description ?: getString(
            if (config.isActiveScanner) R.string.recognition_description_without_button else R.string.recognition_description
        )
        vb.btnClose.setOnClickListener { recognizer.finish() }
        vb.btnCapture.setOnClickListener { takePhoto() }
        vb.btnCapture.isVisible = !config.isActiveScanner
        if (config.isActiveScanner) {
            // After recognizerTimeout milliseconds the capture button appears so the user can
            // shoot by hand. _vb is checked because the view may have been destroyed by then.
            view.postDelayed({
                _vb?.let {
                    it.btnCapture.isVisible = true
                    config.timeoutDescriptionText?.let { text -> it.tvDescription.text = text }
                }
            }, config.recognizerTimeout)
        }
        startCamera(config.isActiveScanner)
    }

    private fun startCamera(scan: Boolean) {
        val future = runCatching { ProcessCameraProvider.getInstance(requireContext()) }.getOrNull() ?: return
        future.addListener({
            val provider = runCatching { future.get() }.getOrNull() ?: return@addListener
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(_vb?.surfacePreview?.surfaceProvider) }
            val capture = ImageCapture.Builder().build().also { imageCapture = it }
            // Keeping only the latest frame drops frames that arrive while one is being read, so
            // slow text recognition does not build a queue.
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            if (scan) analysis.setAnalyzer(analysisExecutor) { image ->
                val bitmap = image.toBitmap()
                image.close()
                // Here parse only decides whether a zone is present. The activity reads the zone
                // again from the saved file in onPhotoTaken.
                if (!found && RecognizedMrz.parse(PhotoRecognizerActivity.readText(requireContext(), bitmap)) != null) {
                    // found is set before the file is written, so every later frame skips
                    // recognition and at most one photo is sent from the scanner.
                    found = true
                    val file = newFile()
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    // The handover runs on the main thread through the view. If the view is gone,
                    // the file is still written but onPhotoTaken is not called.
                    view?.post { recognizer.onPhotoTaken(file) }
                }
            }
            // Binding failures are swallowed. unbindAll first clears use cases left from an
            // earlier start, such as a recreated view.
            runCatching {
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture, analysis)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun newFile() = File(requireContext().cacheDir, "document_${System.currentTimeMillis()}.jpg")

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val file = newFile()
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) = recognizer.onPhotoTaken(file)

                override fun onError(exception: ImageCaptureException) {
                    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_LONG).show()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _vb = null
    }

    override fun onDestroy() {
        // The analysis thread ends with the fragment, not with its view, so a recreated view binds
        // its analyser to the same executor.
        analysisExecutor.shutdown()
        super.onDestroy()
    }
}
