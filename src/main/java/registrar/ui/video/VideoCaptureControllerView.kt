/*
 * Drives a video-recording control bar with record, stop, cancel and switch-camera buttons, a
 * status title and a progress bar filled by a countdown. The host calls setRecordingTimeSettings
 * before startTimer, because the timer length and the progress maths both read maxRecordingMillis.
 * The record and stop handlers call the host's callbacks, then flip the cancel button, the switch
 * button and the title, so the two handlers must alternate. onCaptureButtonClick sends an outside
 * trigger to whichever handler is due, and resetTimer ends the countdown and clears the progress.
 */
package registrar.ui.video

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible

import extensions.setIsVisible

import kg.o.nurtelecom.registrar.R
import kg.o.nurtelecom.registrar.databinding.ViewVideoCaptureControllerBinding

class VideoCaptureControllerView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Without attributes no titles are read, so the title text stays empty until updateTitle
        // is called.
        binding = ViewVideoCaptureControllerBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewVideoCaptureControllerBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        binding = ViewVideoCaptureControllerBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs)
    }

    internal var normalStateTitle: String? = null
    internal var recordStateTitle: String? = null

    private var maxRecordingMillis: Long = 0
    private var minRecordingProgress: Long = 0
    private var countDownTimer: CountDownTimer? = null

    private val binding: ViewVideoCaptureControllerBinding

    private fun initView(attrs: AttributeSet? = null) {
        // The progress bar is kept as a percentage from 0 to 100, matching calculateProgress.
        binding.pbTimer.max = 100
        binding.pbTimer.progress = 0
        attrs ?: return
        val styleable = context.obtainStyledAttributes(attrs, R.styleable.VideoCaptureControllerView)
        normalStateTitle = styleable.getString(R.styleable.VideoCaptureControllerView_normal_title)
        recordStateTitle = styleable.getString(R.styleable.VideoCaptureControllerView_record_title)
        updateTitle(normalStateTitle)
        // The typed array is recycled only after both titles are read.
        styleable.recycle()
    }

    fun setRecordingTimeSettings(maxRecordingMillis: Long, minRecordingMillis: Long) {
        // One extra second is added to the limit. For example, max 10000 and min 3000 give a limit
        // of 11000 ms and a minRecordingProgress of 100 * 4000 / 10000 = 40.
        this.maxRecordingMillis = maxRecordingMillis + 1000
        this.minRecordingProgress = 100 * (minRecordingMillis + 1000) / maxRecordingMillis
    }

    internal fun updateTitle(title: String?) {
        binding.tvInfo.text = title.orEmpty()
    }

    fun setSwitchCameraListener(perform: () -> Unit) {
        binding.btnSwitchCamera.setOnSingleClickListener { perform() }
    }

    fun setCancelListener(perform: () -> Unit) {
        with(binding.btnCancel) {
            setOnSingleClickListener { perform() }
            visible()
        }
    }

    internal fun toggleCancelButton() {
        // A cancel button without a listener is never shown, so it stays hidden unless
        // setCancelListener was called.
        if (!binding.btnCancel.hasOnClickListeners()) return
        binding.btnCancel.setIsVisible(binding.btnCancel.visibility != View.VISIBLE)
    }

    internal fun toggleSwitchButton() {
        binding.btnSwitchCamera.setIsVisible(binding.btnSwitchCamera.visibility != View.VISIBLE)
    }

    fun setCaptureListener(startRecording: () -> Unit, stopRecording: () -> Unit) {
        binding.btnRec.setOnSingleClickListener {
            startRecording()
            toggleCancelButton()
            toggleSwitchButton()
            // Falls back to the normal title when no record title was set.
            updateTitle(recordStateTitle ?: normalStateTitle)
            binding.btnRec.gone()
        }

        binding.btnStop.setOnSingleClickListener {
            stopRecording()
            toggleCancelButton()
            toggleSwitchButton()
            updateTitle(normalStateTitle)
            binding.btnRec.visible()
        }
    }

    fun onCaptureButtonClick(): Boolean {
        // A visible record button is read as not recording. The start handler hides it and the
        // stop handler shows it again, so the two clicks alternate.
        return if (binding.btnRec.visibility == View.VISIBLE) {
            binding.btnRec.performClick()
        } else {
            binding.btnStop.performClick()
        }
    }

    fun startTimer(stopRecording: () -> Unit) {
        // Ticks once per second, and onFinish stops the recording when the limit runs out.
        countDownTimer = object : CountDownTimer(maxRecordingMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.pbTimer.progress = calculateProgress(millisUntilFinished)
            }

            override fun onFinish() {
                stopRecording()
            }
        }.start()
    }

    // Elapsed share of the recording time in percent, counted in whole seconds
    private fun calculateProgress(millisUntilFinished: Long): Int {
        // Integer division floors to whole seconds. With a limit of 11000 and 5500 ms left, 5 s
        // have passed, giving 100 * 5 / 11 = 45.
        return (100 * ((maxRecordingMillis - millisUntilFinished) / 1000) / (maxRecordingMillis / 1000)).toInt()
    }

    fun resetTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.pbTimer.progress = 0
        // Shows the switch button again regardless of its current state.
        binding.btnSwitchCamera.visible()
    }
}
