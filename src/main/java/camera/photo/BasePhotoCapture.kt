/*
 * Runs a CameraX photo screen inside a fragment. Once the runtime permissions are granted, it
 * applies the settings held in a CameraInfo builder to the views, binds preview, still-capture and
 * analysis use cases to the fragment's lifecycle, and adds tap-to-focus. A capture starts from the
 * capture button or any volume button. It writes a temporary JPEG, compresses it, and passes the
 * result with the current lens to the hosting PhotoCaptureActivity. cameraInfo must be assigned
 * before setupCamera runs, or the activity is finished; showLoading and hideLoading turn the
 * host's volume-button flag off and on around each capture.
 */
package camera.photo

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.system.ErrnoException
import android.system.OsConstants
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import core.extension.rxRequestPermissions
import core.extension.setOnSingleClickListener
import core.extension.showWarningDialog
import core.extension.visible
import core.utils.ImageUtils
import core.utils.PictureUtils
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kg.o.nurtelecom.camera.R

/**
 * Subclasses supply the views. This base class owns the permission flow, camera binding and
 * capture, and gets volume-button presses through OnVolumeButtonClickListener.
 */
abstract class BasePhotoCapture : Fragment(),
    OnVolumeButtonClickListener {

    /**
     * Main-thread executor, fetched again on every setUpCameraX. The provider listener and the
     * takePicture callbacks run on it, so they may touch views directly.
     */
    private lateinit var contextExecutor: Executor
    /**
     * Single-thread executor for the analyzer. onDestroyView shuts it down, so setUpCameraX makes
     * a new one when it finds it shut down.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Assigned only inside the provider listener. A capture can therefore be requested before it
     * exists, which capturePhoto checks with isInitialized.
     */
    private lateinit var imageCapture: ImageCapture
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var preview: Preview
    /**
     * Stays null until the first bindToLifecycle succeeds.
     */
    private var camera: Camera? = null

    /**
     * Must be set before the permission grant reaches setupCamera. switchCamera changes its
     * lensFacing on each switch.
     */
    lateinit var cameraInfo: CameraInfo

    /**
     * Optional views; while null, the matching title or description from cameraInfo is ignored.
     */
    open val description: TextView? = null
    open val title: TextView? = null

    abstract val btnCapture: ImageView
    abstract val flPreview: FrameLayout
    abstract val btnSwitch: SimpleDraweeView
    abstract val btnClose: ImageView

    abstract val surfacePreview: PreviewView
    abstract val captureText: TextView?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera is set up only after the permission request reports a grant.
        startWithCheckPermission()
    }

    private fun startWithCheckPermission() {
        // There are three outcomes. A grant runs setupCamera, the not-granted path shows a dialog
        // that can ask again, and the denied path finishes the activity.
        rxRequestPermissions(
            permissions = getRequiredPermissionsByVersion(),
            onRequestGranted = ::setupCamera,
            onRequestNotGranted = ::showPermissionMessage,
            onRequestDenied = ::close,
        )
    }

    /**
     * Android 13 (TIRAMISU) replaced the broad storage permissions with media-specific ones, so
     * the requested set depends on the running API level.
     */
    private fun getRequiredPermissionsByVersion(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    open fun setupCamera() {
        // Without a CameraInfo there is nothing to configure the screen from, so the activity is
        // closed.
        if (!::cameraInfo.isInitialized) {
            activity?.finish()
            return
        }
        if (cameraInfo.isOverlayExist) {
            // The overlay is stretched to fill the preview container, on top of whatever is
            // already in it.
            flPreview.addView(
                cameraInfo.cameraOverlay,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        // Deferred until the preview view is attached, because setUpCameraX reads
        // surfacePreview.display, which is null before attachment.
        surfacePreview.post {
            setUpCameraX()
        }

        // Each text is applied only when both the setting and its view are present; otherwise the
        // view keeps its layout state.
        cameraInfo.captureText?.let { captureText ->
            this.captureText?.text = captureText
        }

        cameraInfo.title?.let { title ->
            this.title?.let { titleView ->
                titleView.text = title
                titleView.visible()
            }
        }

        cameraInfo.description?.let { description ->
            this.description?.let { descriptionView ->
                descriptionView.text = description
                descriptionView.visible()
            }
        }

        // The switch button is shown and wired only when switching is enabled.
        if (cameraInfo.cameraSwitcherEnabled) {
            btnSwitch.visible()
            btnSwitch.setOnSingleClickListener {
                switchCamera()
                setUpCameraX()
            }
        }

        // showLoading comes first so volume-button capture is off while this capture runs.
        // capturePhoto either hides the loading again or hands the photo to the activity.
        btnCapture.setOnSingleClickListener {
            showLoading()
            capturePhoto()
        }

        btnClose.setOnSingleClickListener {
            close()
        }
    }

    /**
     * Unbinds every use case and binds preview, capture and analysis again for the current lens.
     * It runs on first setup and after each lens switch, and rebuilds all use cases each time.
     */
    private fun setUpCameraX() {
        try {
            contextExecutor = ContextCompat.getMainExecutor(requireContext())
            if (!::cameraExecutor.isInitialized || cameraExecutor.isShutdown) {
                cameraExecutor = Executors.newSingleThreadExecutor()
            }

            val orientation = requireActivity().resources.configuration.orientation
            // 16:9 is used for TransparentPhotoCaptureFragment or any non-portrait orientation.
            // 4:3 is used only for other subclasses in portrait; for example, landscape gives
            // 16:9.
            val aspectRatio =
                if (this is TransparentPhotoCaptureFragment ||
                    orientation != Configuration.ORIENTATION_PORTRAIT
                ) {
                    AspectRatio.RATIO_16_9
                } else {
                    AspectRatio.RATIO_4_3
                }

            // Rotation is read once here, so all three use cases keep it until the next rebind.
            val rotation = surfacePreview.display.rotation
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(cameraInfo.lensFacing)
                .build()

            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            // Runs on the main executor once the provider future has completed, so get() returns
            // at once.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()
                preview.setSurfaceProvider(surfacePreview.surfaceProvider)

                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()

                imageAnalysis = ImageAnalysis.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build()
                imageAnalysis.setAnalyzer(cameraExecutor) { }
                // Clearing earlier bindings first lets a lens switch release the previous camera
                // before the new one is bound to this fragment's lifecycle.
                cameraProvider.unbindAll()
                try {
                    camera = cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageCapture,
                        imageAnalysis
                    )
                    // Only on a non-front lens, and only while zoom was not turned off by
                    // setCameraSwitcher, the current zoom is doubled; for example, 1.0 becomes
                    // 2.0.
                    if (
                        cameraInfo.lensFacing != CameraSelector.LENS_FACING_FRONT
                        && !cameraInfo.disableZoomAfterSwitch
                    ) {
                        camera?.let { camera ->
                            val zoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio
                            // zoomState may not have a value yet right after binding; then no zoom
                            // is applied.
                            zoomRatio?.let { ratio ->
                                camera.cameraControl.setZoomRatio(ratio * 2F)
                            }
                        }
                    }

                    // Each successful bind replaces the touch listener with one that uses this
                    // binding's control.
                    camera?.cameraControl?.let { cameraControl ->
                        setUpTapToFocus(cameraControl)
                    }
                } catch (e: Exception) {
                    // Binding failures are ignored
                }
            }, contextExecutor)
        } catch (e: Exception) {
            // Setup failures are ignored
        }
    }

    private fun setUpTapToFocus(cameraControl: CameraControl) {
        // Events other than UP are consumed with true so the gesture keeps arriving until the
        // finger lifts. On UP, an autofocus-only metering action is started at the touch point.
        surfacePreview.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                return@setOnTouchListener true
            }
            try {
                // Coordinates are normalized against the view size. For example, a tap at (540,
                // 960) in a 1080×1920 view is the center.
                val factory = SurfaceOrientedMeteringPointFactory(
                    surfacePreview.width.toFloat(), surfacePreview.height.toFloat()
                )
                val point = factory.createPoint(event.x, event.y)
                val action = FocusMeteringAction.Builder(
                    point,
                    FocusMeteringAction.FLAG_AF
                ).build()
                cameraControl.startFocusAndMetering(action)
                true
            } catch (e: Exception) {
                // Returning false leaves the touch unconsumed when building or starting the action
                // throws.
                false
            }
        }
    }

    private fun switchCamera() {
        // Any value other than front, back included, becomes front.
        cameraInfo.lensFacing =
            if (cameraInfo.lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
            else CameraSelector.LENS_FACING_FRONT
        setUpCameraX()
    }

    private fun showPermissionMessage() {
        showDialog {
            // The custom text from cameraInfo is used when set, else the default string.
            setMessage(cameraInfo.permissionRequestText ?: getString(R.string.permission_request_title))
            // Retry runs the whole permission request again.
            positiveButton(R.string.repeat, ::startWithCheckPermission)
            negativeButton(R.string.complete, ::finishWithPermissionDenyResult)
        }
    }

    private fun close() {
        // Finishes without setting any result.
        requireActivity().finish()
    }

    private fun finishWithPermissionDenyResult() {
        val activity = requireActivity()
        // RESULT_PERMISSION_DENY tells the caller that the user ended the screen after refusing
        // permissions.
        activity.setResult(PhotoCaptureActivity.RESULT_PERMISSION_DENY)
        activity.finish()
    }

    private fun capturePhoto() {
        // Nothing is bound yet, so loading is hidden at once to keep the UI from staying blocked.
        if (!::imageCapture.isInitialized) {
            hideLoading()
            return
        }
        val photoFile: File =
            ImageUtils.createTemporaryFiles(context, "PHOTO_REGISTRAR", ".jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Both callbacks run on the main executor.
        imageCapture.takePicture(
            outputOptions, contextExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // cropImage returns null only after an OutOfMemoryError, and that case is
                    // reported with the free-space message.
                    val image: File? = cropImage(photoFile)
                    when {
                            image == null -> {
                                hideLoading()
                                showNoAvailableFreeSpaceMessage()
                            }
                        else -> {
                            (requireActivity() as PhotoCaptureActivity).onPhotoCapture(image, cameraInfo.lensFacing)
                        }
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                    // The cause two levels below the CameraX exception is checked. ENOSPC becomes
                    // the no-free-space text, and anything else uses the raw message; a null
                    // message shows no dialog.
                    val errMessage = when (val cause = exception.cause?.cause){
                        is ErrnoException -> {
                            if(cause.errno == OsConstants.ENOSPC){
                                getString(R.string.no_available_free_space)
                            } else exception.message
                        }
                        else -> exception.message
                    }

                    errMessage?.let {
                        // context is null once the fragment is detached, and then no dialog is
                        // shown.
                        context?.showWarningDialog(it)
                    }
                }
            }
        )
    }

    private fun showNoAvailableFreeSpaceMessage() {
        context?.let {
            val errMessage = getString(R.string.no_available_free_space)
            it.showWarningDialog(errMessage)
        }
    }

    /**
     * Returns the compressed file. Any Exception falls back to the uncompressed original, and
     * OutOfMemoryError needs its own catch because it is an Error, not an Exception.
     */
    private fun cropImage(original: File): File? {
        return try {
            PictureUtils.compressImage(original.absolutePath, cameraInfo.compressionQuality)
        } catch (e: Exception) {
            // Fall back to the uncompressed file
            original
        } catch (errOOB: OutOfMemoryError) {
            null
        }
    }

    /**
     * The as? cast gives null outside PhotoCaptureActivity, and then nothing happens.
     */
    fun showLoading() {
        val photoCaptureActivity = activity as? PhotoCaptureActivity
        photoCaptureActivity?.apply {
            // Turns the host's volume-button flag off while loading; hideLoading turns it back on.
            isVolumeButtonsEnabled = false
            showLoading()
        }
    }

    fun hideLoading() {
        val photoCaptureActivity = activity as? PhotoCaptureActivity
        photoCaptureActivity?.apply {
            isVolumeButtonsEnabled = true
            hideLoading()
        }
    }

    /**
     * A volume press behaves exactly like the capture button.
     */
    override fun onAnyVolumeButtonClick() {
        showLoading()
        capturePhoto()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Shut down our background executor
        if (::cameraExecutor.isInitialized) {
            // A later setUpCameraX replaces the shut-down executor.
            cameraExecutor.shutdown()
        }
    }

    /**
     * Fluent builder: each setter returns this through apply for chaining. Most properties are
     * readable in the module but settable only through these methods.
     */
    class CameraInfo {
        internal lateinit var cameraOverlay: View
            private set
        /**
         * Its setter stays internal because switchCamera flips it.
         */
        internal var lensFacing: Int = CameraSelector.LENS_FACING_BACK
        internal var permissionRequestText: String? = null
            private set
        internal var captureText: String? = null
            private set
        internal var title: String? = null
            private set
        internal var description: String? = null
            private set
        internal var cameraSwitcherEnabled: Boolean = false
            private set
        /**
         * Passed as is to compressImage; no range is checked here.
         */
        internal var compressionQuality: Int = 80
        internal var disableZoomAfterSwitch: Boolean = false

        /**
         * The overlay is optional, so the lateinit state records whether one was given.
         */
        internal val isOverlayExist: Boolean
            get() = ::cameraOverlay.isInitialized

        fun overlay(overlay: View) = apply {
            cameraOverlay = overlay
        }

        /**
         * Passing null falls back to the default permission message.
         */
        fun permissionSetting(title: String?) = apply {
            permissionRequestText = title

        }

        fun captureText(captureText: String) = apply {
            this.captureText = captureText
        }

        fun titleText(title: String) = apply {
            this.title = title
        }

        fun descriptionText(description: String) = apply {
            this.description = description
        }

        fun enableCameraSwitcher() = apply {
            cameraSwitcherEnabled = true
        }

        fun setCameraLens(@CameraSelector.LensFacing cameraLens: Int) = apply {
            lensFacing = cameraLens
        }

        /**
         * Also sets disableZoomAfterSwitch whatever the argument is, so calling this with true or
         * false turns off the 2× back-lens zoom, while enableCameraSwitcher does not.
         */
        fun setCameraSwitcher(isNeedToEnableCameraSwitcher: Boolean) = apply {
            cameraSwitcherEnabled = isNeedToEnableCameraSwitcher
            disableZoomAfterSwitch = true
        }

        fun setCompressionQuality(quality: Int) = apply {
            compressionQuality = quality
        }
    }
}
