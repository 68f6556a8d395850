/*
 * Shows a captured photo for confirmation and then returns its URI to the calling activity, or
 * hands the file to an uploader first. onViewCreated reads lensFacing and file from arguments,
 * then setupView drives displayPreview, which subclasses may replace. Confirming goes through
 * uploadPhoto and then finishWithResult, with Builder carrying the uploader, file type and loading
 * flag. The host must be PhotoCaptureActivity: its volume buttons are off between onStart and
 * onStop, and its loading indicator is shown and hidden here.
 */
package camera.photo

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import core.extension.showMessage
import core.extension.visible
import core.utils.PictureUtils
import java.io.File
import storage.extension.takeIfNotEmpty

abstract class BaseConfirmationFragment : Fragment() {
    /**
     * Stays null when there are no arguments; Bundle.getInt gives 0 for a missing key, so whenever
     * arguments exist this is never null.
     */
    protected var lensFacing: Int? = null
    protected var file: File? = null

    /**
     * Volume button handling in the host is off only while this fragment is started, and onStop
     * turns it back on.
     */
    override fun onStart() {
        super.onStart()
        (activity as PhotoCaptureActivity).isVolumeButtonsEnabled = false
    }

    override fun onStop() {
        super.onStop()
        (activity as PhotoCaptureActivity).isVolumeButtonsEnabled = true
    }

    abstract fun getIvCapturedPhoto(): ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lensFacing = arguments?.getInt("lensFacing")
        file = arguments?.getSerializable("file") as? File
        setupView()
    }

    open fun setupView() {
        val uri = file?.let {
            Uri.fromFile(it)
        }
        displayPreview(uri)
    }

    /**
     * With no uploader configured the result is returned at once; fileType is non-null whenever
     * fileUploader is, because Builder.fileUploader sets both together.
     */
    fun uploadPhoto(confirmBuilder: Builder, photoFile: File) {
        if (confirmBuilder.fileUploader == null) {
            finishWithResult()
        } else {
            if (confirmBuilder.loadingVisible)
                (activity as PhotoCaptureActivity).showLoading()
            // Success finishes only if the fragment is still attached; failure hides loading,
            // shows the message only when it is non-empty, and may finish the activity without
            // setting a result.
            confirmBuilder.fileUploader!!.upload(photoFile, confirmBuilder.fileType!!,
                onSuccess = {
                    if (activity != null) finishWithResult()
                },
                onFail = { message, needToFinish ->
                    (activity as? PhotoCaptureActivity)?.hideLoading()
                    message.takeIfNotEmpty()?.let {
                        activity?.showMessage(it)
                    }
                    if (needToFinish) {
                        activity?.finish()
                    }
                }
            )
        }
    }

    fun closeFragment() {
        val activity = requireActivity()
        // Pops back to the previous fragment when more than one entry is stacked, otherwise closes
        // the whole activity.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    fun finishWithResult() {
        val intent = Intent()
        val uri = this@BaseConfirmationFragment.file?.let {
            Uri.fromFile(it)
        }
        // The URI is null when no file was passed, so a caller reading FILE_URI must handle null.
        intent.putExtra("FILE_URI", uri)
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    open fun displayPreview(uri: Uri?) {
        getIvCapturedPhoto().visible()
        Glide.with(requireActivity())
            .asBitmap()
            .load(uri)
            .into(object : BitmapImageViewTarget(getIvCapturedPhoto()) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (!this@BaseConfirmationFragment.isAdded) return
                    if (this@BaseConfirmationFragment.getIvCapturedPhoto() == null) return
                    var bmp = resource
                    // Landscape bitmaps are rotated into portrait, mirrored for the front camera
                    if (bmp.width > bmp.height) {
                        // A 4000x3000 bitmap becomes 3000x4000; mirroring applies only when
                        // lensFacing equals LENS_FACING_FRONT, so a null lensFacing means no
                        // mirror.
                        bmp = PictureUtils.rotateImage(bmp, 90f, lensFacing?.let { it == CameraSelector.LENS_FACING_FRONT } == true)
                    }
                    // Sizes the view to the bitmap's aspect: in portrait a 1080-wide view and a
                    // 720x1280 bitmap give ratio 1.5 and height 1920; in landscape the height is
                    // kept and the width is derived instead.
                    if (this@BaseConfirmationFragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val ratio = this@BaseConfirmationFragment.getIvCapturedPhoto().width
                            .toDouble() / bmp.width.toDouble()
                        this@BaseConfirmationFragment.getIvCapturedPhoto().layoutParams.height =
                            (ratio * bmp.height).toInt()
                    } else {
                        val ratio = this@BaseConfirmationFragment.getIvCapturedPhoto().height
                            .toDouble() / bmp.height.toDouble()
                        this@BaseConfirmationFragment.getIvCapturedPhoto().layoutParams.width =
                            (ratio * bmp.width).toInt()
                    }
                    this@BaseConfirmationFragment.getIvCapturedPhoto().setImageBitmap(bmp)
                    (activity as PhotoCaptureActivity).hideLoading()
                }
            });
    }


    /**
     * Optional settings for the confirmation screen; the setters are private, so values change
     * only through the chaining methods, which return the same instance.
     */
    class Builder {
        internal var confirmationText: String? = null
            private set
        internal var fileUploader: FileUploader? = null
            private set
        internal var fileType: FileType? = null
            private set
        internal var loadingVisible: Boolean = false
            private set

        fun confirmationText(confirmationText: String): Builder {
            this.confirmationText = confirmationText
            return this
        }

        fun fileUploader(
            loadingVisible: Boolean,
            fileUploader: FileUploader,
            type: FileType
        ): Builder {
            this.loadingVisible = loadingVisible
            this.fileUploader = fileUploader
            this.fileType = type
            return this
        }
    }
}
