/*
 * Shows a preview of the recorded video held in the view model and lets the user play it, pause
 * it, record again or confirm it. The play icon's visibility doubles as the playback state, so
 * play, pause and the completion listener all keep it in step with the video view. Confirming
 * pauses playback, uploads the file as a video and moves to the next page once the upload
 * succeeds.
 */
package registrar.ui.video

import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.lifecycle.LifecycleOwner
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.registrar.databinding.FragmentVideoConfirmationBinding
import registrar.domain.model.Event
import registrar.domain.model.FileType
import registrar.ui.RegistrarBaseFragment
import registrar.ui.RegistrarVM
import java.io.File

@FragmentInjector class VideoConfirmationFragment : RegistrarBaseFragment<FragmentVideoConfirmationBinding, RegistrarVM>(RegistrarVM::class.java), LifecycleOwner {

    private var mediaController: MediaController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentVideoConfirmationBinding =
        FragmentVideoConfirmationBinding.inflate(layoutInflater)

    private fun setupView() =
        with(vb) {
            mediaController = MediaController(context).also { it.show() }

            vvPreview.let {
                it.apply {
                    setVideoURI(viewModel.videoUri)
                    // Seeks to 100 ms so a still frame is shown before playback starts.
                    seekTo(100)
                    // When the video finishes, the icon returns and the video rewinds to 100 ms,
                    // so the next tap restarts from the preview frame.
                    setOnCompletionListener {
                        ivPlay.visible()
                        vvPreview.seekTo(100)
                    }
                }
            }

            ivPlay.setOnSingleClickListener { togglePlay() }
            vvPreview.setOnSingleClickListener { togglePlay() }

            // Only clears the stored URI; this fragment does not navigate on recapture.
            btnRecapture.setOnSingleClickListener { viewModel.videoUri = null }

            btnConfirm.setOnSingleClickListener {
                if (vvPreview.isPlaying) pause()
                viewModel.run {
                    upload(
                        File(videoUri?.path),
                        FileType.VIDEO,
                        onSuccess = { triggerNextPage() },
                        onFail = { _, _ -> }
                    )
                }
            }

            // Ends the with block with Unit so the expression body of setupView has Unit type
            // whatever the previous call returns.
            Unit
        }

    /**
     * A visible icon means playback is paused, so a tap starts it; otherwise the tap pauses.
     */
    private fun togglePlay() {
        if (vb.ivPlay.visibility == View.VISIBLE) play() else pause()
    }

    private fun play() {
        vb.ivPlay.gone()
        vb.vvPreview.start()
    }

    private fun pause() {
        vb.ivPlay.visible()
        vb.vvPreview.pause()
    }

    override val triggerEventName: String get() = Event.ShowVideoSelfieTutorial::class.java.canonicalName
}
