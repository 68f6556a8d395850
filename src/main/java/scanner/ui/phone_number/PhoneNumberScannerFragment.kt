/*
 * Reads a phone number from the back camera. initScanner wraps a TextRecognizer in a BoxDetector,
 * which limits recognition to a band across the middle of each frame, then builds a CameraSource
 * on it and registers the surface callback. The callback starts the camera once the preview
 * surface exists and stops it when the surface goes away. Each batch of recognized text reaches
 * detectorProcessor, which collects the digits and finishes with a parsed number.
 */
package scanner.ui.phone_number

import android.os.Bundle
import android.view.SurfaceHolder
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.scanner.databinding.FragmentPhoneNumberScannerBinding
import scanner.extensions.isCameraPermissionGranted
import scanner.ui.base.ScannerActivity
import scanner.ui.base.SimpleScannerFragment
import scanner.utils.BoxDetector
import storage.extension.parsePhoneNumber

class PhoneNumberScannerFragment : SimpleScannerFragment<FragmentPhoneNumberScannerBinding>() {

    private var cameraSource: CameraSource? = null
    private var textRecognizer: TextRecognizer? = null

    private val callback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            try {
                // The camera starts only if permission is granted. Without permission it stays
                // idle and checkCameraPermission is called instead.
                if (requireActivity().isCameraPermissionGranted()) {
                    cameraSource?.start(vb.bcScanner.holder)
                } else {
                    checkCameraPermission()
                }
            } catch (e: Exception) {
                // A failure to start, such as an IOException from CameraSource.start, is only
                // logged.
                e.printStackTrace()
            }
        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            // This pairs with the start in surfaceCreated, so the camera is not held while no
            // surface can show it.
            cameraSource?.stop()
        }

        override fun surfaceChanged(
            surfaceHolder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) {
        }
    }

    private val detectorProcessor = object : Detector.Processor<TextBlock> {

        override fun release() {}

        // Collects all digits from the detected text and finishes once at least 9 are found.
        override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
            val detectedItems = detections.detectedItems
            if (detectedItems.size() <= 0) return

            val finalResult = StringBuilder()
            // Digits from every block are joined in the SparseArray's index order, so a number
            // split across blocks still forms one string.
            for (i: Int in 0 until detectedItems.size()) {
                val item = detectedItems.valueAt(i).value
                item.forEach {
                    // Each character is checked on its own, so the regex only accepts a single
                    // digit, and '-' or '.' fail. For example, "Tel: 0555 12-34-56" yields
                    // 0555123456.
                    if (isNumeric(it.toString())) {
                        finalResult.append(it)
                    }
                }
            }
            // With fewer than nine digits, the frame is skipped and the next detection is tried.
            // The ten digits above would pass.
            if (finalResult.length >= 9) {
                finishWithResult(
                    number = finalResult.toString().parsePhoneNumber,
                )
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        vb.ivClose.setOnSingleClickListener {
            requireActivity().finish()
        }
    }

    override fun initScanner(savedInstanceState: Bundle?) {

        // Order matters here. The processor is attached to the wrapper, and the camera is built on
        // the wrapper, so every frame goes through the crop.
        textRecognizer = TextRecognizer.Builder(requireActivity()).build()
        val screenWidth = requireActivity().resources.displayMetrics.widthPixels
        val screenHeight = requireActivity().resources.displayMetrics.heightPixels
        // The box covers the full screen width and a quarter of the screen height.
        val boxDetector = BoxDetector(
            mDelegate = textRecognizer!!,
            mBoxWidth = screenWidth,
            mBoxHeight = screenHeight / 4,
        )
        boxDetector.setProcessor(detectorProcessor)
        // screenHeight is passed as the preview width. At one frame per second, receiveDetections
        // runs rarely.
        cameraSource = CameraSource.Builder(requireActivity(), boxDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(screenHeight, screenWidth)
            .setAutoFocusEnabled(true)
            .setRequestedFps(1.0f)
            .build()

        // This is registered last, so surfaceCreated only runs after cameraSource exists.
        vb.bcScanner.holder.addCallback(callback)
    }

    override fun inflateViewBinging(): FragmentPhoneNumberScannerBinding {
        return FragmentPhoneNumberScannerBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        cameraSource?.release()
        cameraSource = null
        // Releasing the camera source also releases boxDetector and through it textRecognizer.
        textRecognizer = null
        super.onDestroyView()
    }

    fun isNumeric(toCheck: String) = toCheck.matches("-?\\d+(\\.\\d+)?".toRegex())

    override fun showBottomClickableText() {
        // If ScannerActivity has no text set, the view is left unchanged.
        val bottomText = ScannerActivity.clickableBottomText ?: return
        vb.tvBottomClickable.apply {
            text = bottomText.title
            setOnSingleClickListener {
                bottomText.onClick()
            }
        }
    }

    override fun performAndroidInjection() {}
}
