package kg.nurtelecom.text_recognizer.photo_capture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kg.nurtelecom.text_recognizer.R
import kg.nurtelecom.text_recognizer.RecognizedMrz
import kg.nurtelecom.text_recognizer.databinding.TextRecognizerActivityPhotoCaptureBinding
import java.io.File

/**
 * Document photo capture: the camera screen, then the confirmation of the photo with the
 * machine-readable zone read from it. The confirmed photo goes to the FileUploader set by the
 * caller, or back as the result ("result_photo", "result_mrz").
 */
class PhotoRecognizerActivity : AppCompatActivity() {

    lateinit var config: TextRecognizerConfig
        private set

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextRecognizerActivityPhotoCaptureBinding.inflate(layoutInflater).root)
        config = intent.getSerializableExtra(EXTRA_CONFIG) as? TextRecognizerConfig ?: TextRecognizerConfig()
        if (savedInstanceState == null) showCapture()
    }

    fun showCapture() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.text_recognizer_container, PhotoCaptureFragment())
            .commit()
    }

    /**
     * Reads the zone from the photo off the main thread, then asks the user to confirm the photo.
     */
    fun onPhotoTaken(file: File) {
        disposables.add(
            Single.fromCallable { listOfNotNull(RecognizedMrz.parse(readText(this, BitmapFactory.decodeFile(file.path)))) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ found -> showConfirmation(file, found.firstOrNull()) }, { showConfirmation(file, null) })
        )
    }

    private fun showConfirmation(file: File, mrz: RecognizedMrz?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.text_recognizer_container, PhotoConfirmationFragment.newInstance(file, mrz))
            .commitAllowingStateLoss()
    }

    fun onConfirmed(file: File, mrz: RecognizedMrz?, onFail: () -> Unit) {
        val uploader = fileUploader
        if (uploader == null) {
            finishWithResult(file, mrz)
            return
        }
        uploader.uploadRecognizedPhoto(file, mrz, onSuccess = { finishWithResult(file, mrz) }) { message, close ->
            if (message.isNotEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            if (close) finish() else onFail()
        }
    }

    private fun finishWithResult(file: File, mrz: RecognizedMrz?) {
        setResult(RESULT_OK, Intent().putExtra(RESULT_PHOTO, Uri.fromFile(file)).putExtra(RESULT_MRZ, mrz))
        finish()
    }

    override fun onDestroy() {
        disposables.clear()
        if (isFinishing) fileUploader = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CONFIG = "text_recognizer_config"
        const val RESULT_PHOTO = "result_photo"
        const val RESULT_MRZ = "result_mrz"

        private var fileUploader: FileUploader? = null

        /**
         * The next capture hands its photo to this uploader instead of returning it.
         */
        fun setFileUploaderCallBack(uploader: FileUploader?) {
            fileUploader = uploader
        }

        /**
         * The lines of text that the device's text recognition finds in the image; none where the
         * recognition is not available.
         */
        fun readText(context: Context, bitmap: Bitmap?): List<String> {
            if (bitmap == null) return emptyList()
            val recognizer = runCatching { TextRecognizer.Builder(context).build() }.getOrNull() ?: return emptyList()
            return try {
                if (!recognizer.isOperational) return emptyList()
                val blocks = recognizer.detect(Frame.Builder().setBitmap(bitmap).build())
                (0 until blocks.size()).flatMap { i -> blocks.valueAt(i).components.map { it.value } }
            } finally {
                recognizer.release()
            }
        }
    }
}
