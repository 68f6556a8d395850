/*
 * Runs a front-camera video-recording screen: each time the fragment starts, it requests camera,
 * audio and storage permissions, then wires the camera and the recording controller. Starting a
 * capture shows a three-second on-screen countdown driven by a java.util.Timer whose ticks are
 * posted to the UI thread, and then records into a temporary mp4 whose URI is stored in the shared
 * view model. The camera listener swaps the counter for the phrase to be spoken and hands the
 * controller a callback that stops the video. Finishing a video moves to the confirmation screen
 * through a view-model event.
 */
package registrar.ui.video

import android.Manifest
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import camera.photo.OnVolumeButtonClickListener
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import core.extension.gone
import core.extension.rxRequestPermissions
import core.extension.showConfirmDialog
import core.extension.visible
import core.utils.DimensionsConverter
import core.utils.ImageUtils
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.FragmentVideoCaptureBinding
import registrar.domain.model.Event
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@FragmentInjector
class VideoCaptureFragment :
        RegistrarBaseFragment<FragmentVideoCaptureBinding, RegistrarVM>(RegistrarVM::class.java),
        LifecycleOwner,
        OnVolumeButtonClickListener {

    /**
     * Holds the countdown timer only while the countdown runs; a non-null value both marks a
     * countdown in progress and blocks a second one from starting.
     */
    private var timer: Timer? = null

    /**
     * Set in onStop when a countdown was interrupted, so that onStart restarts it from three once
     * permissions are granted again.
     */
    private var countdownPending = false

    /**
     * Fades from transparent to opaque over 200 ms and back, repeating forever; it is created
     * lazily and the same instance is reused each time recording starts.
     */
    private val blinkingAnimation by lazy {
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200 //You can manage the time of the blink with this parameter
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    override fun onStart() {
        super.onStart()
        startWithCheckPermission {
            setupView()
            if (countdownPending) {
                countdownPending = false
                startRecordVideoTimer()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vb.controller.resetTimer()
        // Must be read before resetTimer below, which nulls the timer.
        countdownPending = timer != null
        resetTimer()
    }

    override fun inflateViewBinging(): FragmentVideoCaptureBinding =
            FragmentVideoCaptureBinding.inflate(layoutInflater)

    private fun startWithCheckPermission(action: () -> Unit) {
        rxRequestPermissions(
                arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                onRequestGranted = { action() },
                onRequestNotGranted = this::showPermissionMessage,
                onRequestDenied = { viewModel.triggerEvent(Event.ShowVideoSelfieTutorial) }
        )
    }

    private fun setupView() {
        with(vb) {
            camera.apply {
                facing = Facing.FRONT
                setLifecycleOwner(this@VideoCaptureFragment)
                addCameraListener(object : CameraListener() {
                    override fun onVideoTaken(result: VideoResult) {
                        super.onVideoTaken(result)
                        onVideoTaken()
                    }

                    override fun onVideoRecordingStart() {
                        super.onVideoRecordingStart()
                        setupPhraseAsText()
                        // The controller's own timer receives a callback that stops the video, so
                        // the recording ends from the controller side as well as from the stop
                        // button.
                        controller.startTimer { camera?.stopVideo() }
                    }

                    override fun onVideoRecordingEnd() {
                        super.onVideoRecordingEnd()
                        controller.resetTimer()
                    }
                })
            }

            controller.apply {
                // Seconds are converted to milliseconds, for example 30 becomes 30000, with the
                // maximum passed before the minimum; with no settings, the controller keeps
                // whatever limits it already had.
                viewModel.videoSettings?.let {
                    setRecordingTimeSettings(
                            TimeUnit.SECONDS.toMillis(it.maxTimeInSecs),
                            TimeUnit.SECONDS.toMillis(it.minTimeInSecs)
                    )
                }
                setSwitchCameraListener { switchCamera() }
                setCaptureListener(this@VideoCaptureFragment::startRecordVideoTimer,
                        this@VideoCaptureFragment::stopVideoRecording)
                setCancelListener { viewModel.triggerEvent(Event.ShowVideoSelfieTutorial) }
            }
        }
    }

    private fun onVideoTaken() {
        try {
            vb.llPhrase.gone()
            viewModel.triggerEvent(Event.ShowCapturedVideoConfirmationScreen)
        } catch (ignore: Exception) {
            return
        }
    }

    override fun onAnyVolumeButtonClick() {
        vb.controller.onCaptureButtonClick()
    }

    /**
     * OK asks for the permissions again but only rebuilds the view, so no countdown is resumed;
     * Complete resets the registration and closes the activity.
     */
    internal fun showPermissionMessage() {
        context?.apply {
            showConfirmDialog(
                    getString(R.string.permission_message),
                    null,
                    onOkListener = { startWithCheckPermission { setupView() } },
                    onCancelListener = {
                        viewModel.resetRegistration()
                        requireActivity().finish()
                    },
                    positiveBtnId = R.string.repeat,
                    negativeBtnId = R.string.complete
            )
        }
    }

    internal fun startRecordVideoTimer() {
        fun recordCountDown() {
            setupPhraseAsCounter()
            vb.llPhrase.visible()

            // With a one-second period starting at once, ticks at 0, 1 and 2 seconds show 3, 2 and
            // 1; the tick at 3 seconds finds count at 0, cancels the timer and starts recording.
            var count = 3
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    (requireActivity() as AppCompatActivity).apply {
                        // The timer task runs on a background thread, so UI changes and the count
                        // update are posted to the UI thread.
                        runOnUiThread {
                            if (count > 0) {
                                vb.tvPhrase?.text = count.toString()
                            } else {
                                resetTimer()
                                recordVideo()
                            }
                            count--
                        }
                    }
                }
            }, 0, 1000)
        }


        // Skipped while a countdown is running or a video is already being recorded, so repeated
        // capture or volume presses do not stack timers.
        if (timer == null && !vb.camera.isTakingVideo) {
            startWithCheckPermission { recordCountDown() }
        }
    }

    internal fun recordVideo() {
        val destinationFile = ImageUtils.createTemporaryFiles(context, "VIDEO_REGISTRAR", ".mp4")
        // The URI is stored on the view model before recording starts, so it is already set when
        // the confirmation screen is shown.
        destinationFile.toUri().also { viewModel.videoUri = it }
        vb.camera.takeVideo(destinationFile)
    }

    internal fun stopVideoRecording() {
        try {
            // Cancelling the timer first means a stop pressed during the countdown also prevents
            // recording from starting; exceptions from the camera stop are ignored.
            resetTimer()
            vb.llPhrase.gone()
            setupPhraseAsCounter()
            vb.camera.stopVideo()
        } catch (ignore: Exception) {
        }
    }

    internal fun resetTimer() {
        timer?.cancel()
        timer = null
    }

    private fun switchCamera() {
        // Any facing other than BACK, FRONT included, switches to BACK.
        vb.camera.facing = when (vb.camera.facing) {
            Facing.BACK -> Facing.FRONT
            else -> Facing.BACK
        }
    }

    private fun setupPhraseAsCounter() {
        with(vb.tvPhraseInfo) {
            text = getString(R.string.record_start_hint)
            clearAnimation()
        }

        vb.tvPhrase.apply {
            // Counter mode uses 50 sp digits, starts with empty text and stops the hint's
            // blinking.
            textSize = DimensionsConverter.spToPx(requireContext(), 50f)
            text = ""
        }
    }

    private fun setupPhraseAsText() {
        with(vb.tvPhraseInfo) {
            text = getString(R.string.registrar_pronounce_distinctly)
            startAnimation(blinkingAnimation)
        }

        vb.tvPhrase.apply {
            textSize = DimensionsConverter.spToPx(requireContext(), 20f)
            // Each space becomes a line break, so "say my name" shows as three lines; a missing
            // phrase shows as empty text.
            text = viewModel.videoSettings?.phrase?.replace(" ", "\n") ?: ""
            clearAnimation()
        }
    }

    /**
     * The canonical class name of the tutorial event.
     */
    override val triggerEventName get() = Event.ShowVideoSelfieTutorial::class.java.canonicalName
}
