package camera.photo

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.camera.core.CameraSelector
import java.io.File
import kg.o.nurtelecom.camera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera is a device: a photo file stands for the picture it takes. */
@RunWith(RobolectricTestRunner::class)
class PhotoCaptureActivityTest {

    private val uploads = mutableListOf<Pair<File, FileType>>()
    private val passport = object : FileType {}
    private val uploader = object : FileUploader {
        override fun upload(file: File, type: FileType, onSuccess: () -> Unit, onFail: (String, Boolean) -> Unit) {
            uploads += file to type
            onSuccess()
        }
    }

    @Test
    fun `a confirmed photo goes to the caller's uploader and its file comes back as the result`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoCaptureActivity.startForResult(host,
            BasePhotoCapture.CameraInfo().captureText("Passport, front side"),
            BaseConfirmationFragment.Builder().confirmationText("Is the text readable?").fileUploader(true, uploader, passport))
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(PhotoCaptureActivity.REQUEST_CODE, started.requestCode)
        val capture = Robolectric.buildActivity(PhotoCaptureActivity::class.java, started.intent).setup().get()

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "passport.jpg").apply { writeBytes(ByteArray(64)) }
        capture.onPhotoCapture(photo, CameraSelector.LENS_FACING_BACK)
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is a LoaderButton: its inner button takes the click.
        capture.findViewById<View>(R.id.btn_confirm).findViewById<View>(com.fendatro.chili2.R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(photo to passport), uploads)
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        assertEquals(Uri.fromFile(photo), shadowOf(capture).resultIntent.getParcelableExtra<Uri>(PhotoCaptureActivity.FILE_URI))
    }
}
