package kg.nurtelecom.text_recognizer.photo_capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the document capture; the result carries "result_mrz" (RecognizedMrz, when read) and
 * "result_photo" (the photo's Uri), or is null when the user left.
 */
class RecognizePhotoContract : ActivityResultContract<TextRecognizerConfig, Intent?>() {

    override fun createIntent(context: Context, input: TextRecognizerConfig): Intent =
        Intent(context, PhotoRecognizerActivity::class.java).putExtra(PhotoRecognizerActivity.EXTRA_CONFIG, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        intent.takeIf { resultCode == Activity.RESULT_OK }
}
