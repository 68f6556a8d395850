/*
 * Runs a photo capture flow inside one activity. A static launcher stores the capture and
 * confirmation builders and the chosen camera and confirmation kinds in companion fields, then
 * starts this activity for a result. On a fresh start the activity shows a capture fragment picked
 * by the camera kind. The captured file comes back through onPhotoCapture, which shows a
 * confirmation fragment picked by the confirmation kind. The setup lives in static fields rather
 * than the intent, so startForResult has to run first, and a later call overwrites the values for
 * any open instance.
 */
package camera.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import core.base_new.activity.SimpleActivity
import extensions.showFragment
import java.io.File
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.camera.databinding.ActivityPhotoCaptureBinding

class PhotoCaptureActivity : SimpleActivity<ActivityPhotoCaptureBinding>() {

    companion object {
        const val FILE_URI = "FILE_URI"
        const val REQUEST_CODE = 1002
        const val RESULT_PERMISSION_DENY = 5656

        private var photoCaptureBuilder: BasePhotoCapture.CameraInfo? = null
        private var photoConfirmationBuilder: BaseConfirmationFragment.Builder? = null
        private var cameraType: CameraType = CameraType.NORMAL
        private var confirmationType: ConfirmationType = ConfirmationType.NORMAL

        fun startForResult(
            activity: Activity?,
            photoCaptureBuilder: BasePhotoCapture.CameraInfo,
            photoConfirmationBuilder: BaseConfirmationFragment.Builder,
            cameraType: CameraType = CameraType.NORMAL,
            confirmationType: ConfirmationType = ConfirmationType.NORMAL
        ) {
            // A null caller makes the call a no-op and leaves the earlier static configuration
            // unchanged.
            if (activity == null) return
            PhotoCaptureActivity.cameraType = cameraType
            PhotoCaptureActivity.photoCaptureBuilder = photoCaptureBuilder
            PhotoCaptureActivity.photoConfirmationBuilder = photoConfirmationBuilder
            PhotoCaptureActivity.confirmationType = confirmationType
            val intent = Intent(activity, PhotoCaptureActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * When false, volume presses are still consumed while a listener fragment exists but are not
     * forwarded to it.
     */
    var isVolumeButtonsEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments are added only on a fresh start, because after recreation the fragment manager
        // restores its own fragments. Nothing is shown if no capture builder was stored.
        if (savedInstanceState == null) photoCaptureBuilder?.let {
            // Any camera kind other than TRANSPARENT gets the standard PhotoCapture fragment.
            when (cameraType) {
                CameraType.TRANSPARENT -> showFragment(
                    TransparentPhotoCaptureFragment.createFragment(
                        photoCaptureBuilder!!
                    )
                )
                else -> showFragment(PhotoCapture.createFragment(it))
            }
        }
    }

    override fun inflateViewBinging() = ActivityPhotoCaptureBinding.inflate(layoutInflater)

    private fun showFragment(fragment: Fragment) {
        (this as AppCompatActivity).showFragment(vb.flContainer.id, fragment)
    }

    /**
     * Does nothing when no confirmation builder is stored. PASSPORT selects the passport card
     * confirmation, and every other kind gets the generic one.
     */
    fun onPhotoCapture(file: File, lensFacing: Int) {
        photoConfirmationBuilder?.let {
            val capturedFragment: BaseConfirmationFragment? = when (confirmationType) {
                ConfirmationType.PASSPORT -> PassportCardConfirmationFragment.create(
                    photoConfirmationBuilder!!,
                    lensFacing,
                    file
                )
                else -> PhotoCaptureConfirmation.create(
                    photoConfirmationBuilder!!,
                    lensFacing,
                    file
                )
            }
            showFragment(capturedFragment!!)
        }
    }

    override fun onBackPressed() {
        // Pops the top back stack entry while more than one exists; otherwise the activity
        // finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * -1 means no key has been handled yet.
     */
    private var lastClickedTime = -1L

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // toSeconds truncates, so presses need at least 2000 ms between them. For example, a gap
        // of 1999 ms gives 1, which is not above 1, and the press falls through to super, while
        // 2000 ms gives 2 and the press is handled. Any key resets the timer here, not just volume
        // keys.
        if (lastClickedTime == -1L || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastClickedTime) > 1L) {
            lastClickedTime = System.currentTimeMillis()
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
                    // Volume keys are consumed only when a fragment listens for them
                    supportFragmentManager.fragments
                        .firstOrNull { it is OnVolumeButtonClickListener }
                        ?.let { volumeButtonClickListener ->
                            if (isVolumeButtonsEnabled) (volumeButtonClickListener as OnVolumeButtonClickListener).onAnyVolumeButtonClick()
                            // Returning true consumes the key even when forwarding is disabled, so
                            // the system volume stays unchanged while a listener fragment is
                            // present.
                            return true
                        }
                }
                else -> {
                }
            }
        }
        // Presses inside the debounce window, non-volume keys and volume keys with no listener
        // fragment all get default handling.
        return super.onKeyDown(keyCode, event)
    }
}
