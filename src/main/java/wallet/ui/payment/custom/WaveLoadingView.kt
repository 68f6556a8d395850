/*
 * Draws an animated liquid fill whose surface is a horizontally scrolling sine wave. On each size
 * change, one wave period is painted into a bitmap with a vertical gradient from waveColor to
 * waveEndColor, and that bitmap is wrapped in a BitmapShader. onDraw positions the shader with a
 * matrix built from waveShiftRatio and waterLevelRatio. While the view is attached, an endless
 * animator sweeps waveShiftRatio from 0 to 1; setProgressValue animates waterLevelRatio toward
 * progress/100. ObjectAnimator reaches both ratios by property name, so setWaveShiftRatio and
 * setWaterLevelRatio must stay public under those names.
 */
package wallet.ui.payment.custom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import extensions.color
import extensions.getColorFromAttr

import kg.o.nurtelecom.wallet.R

import kotlin.math.sin

class WaveLoadingView : View {
    companion object {
        // drawing related
        private const val DEFAULT_AMPLITUDE_RATIO = 0.05f
        private const val DEFAULT_WATER_LEVEL_RATIO = 0.5f
    }

    /**
     * Reused by every onDraw: it is reset with setScale and then translated, so no earlier
     * transform carries over.
     */
    private var shaderMatrix: Matrix? = null
    private var bitmapBuffer: Bitmap? = null
    private var waveShader: BitmapShader? = null

    private var wavePaint = Paint()
    private var canvasWidth = 0
    private var canvasHeight = 0
    private var defaultWaterLevel = 0f
    private var waveColor = 0
    private var waveEndColor = 0

    private var amplitudeRatio = 0f
    private var waterLevelRatio = 0f
    private var waveShiftRatio = 0f

    private var canvasSize = 0

    private var progressValue: Long = 0

    private lateinit var animatorSet: AnimatorSet
    private var waveShiftAnim: ObjectAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        wavePaint.isAntiAlias = true
        // Runs before the colors are set; it only builds the animator, and nothing is drawn until
        // a size is known.
        initAnimation()
        val context = context
        waveColor = context.color(R.color.green_1)
        waveEndColor = context.getColorFromAttr(R.attr.surfaceColor)
        amplitudeRatio = 0.02f

        // Starts at 0, so this first animation runs from 0 to 0 and leaves the level at the
        // bottom.
        setProgressValue(progressValue)
    }

    override fun onDraw(canvas: Canvas) {
        canvasSize = width
        if (height < canvasSize) canvasSize = height
        waveShader?.let { shader ->
            if (wavePaint.shader == null) wavePaint.shader = shader
            shaderMatrix?.let { matrix ->
                // Set scale
                val scaleFactorY = amplitudeRatio / DEFAULT_AMPLITUDE_RATIO
                matrix.setScale(1f, scaleFactorY, 0f, defaultWaterLevel)
                // Translate shader
                val translateX = width * waveShiftRatio
                // The bitmap's surface sits at half height, so offsetting by (0.5 − level) moves
                // it to the requested level; for height 200 and level 0.75, translateY is −50 and
                // the surface moves from y=100 to y=50.
                val translateY = height * (0.5F - waterLevelRatio)
                matrix.postTranslate(translateX, translateY)
            }
            shader.setLocalMatrix(shaderMatrix)

            canvas.drawRect(
                0f, 0f, width.toFloat(), height.toFloat(), wavePaint
            )
        }

        // Stops the paint from keeping an old shader when none has been built.
        if (waveShader == null) wavePaint.shader = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = w
        canvasHeight = h
        updateWaveShader()
    }

    private fun updateWaveShader() {
        if (bitmapBuffer == null || haveBoundsChanged()) {
            bitmapBuffer?.recycle()
            val width = measuredWidth
            val height = measuredHeight
            // A zero size cannot back a bitmap, so the shader is left unbuilt and onDraw draws
            // nothing.
            if (width <= 0 || height <= 0) return
            // Makes exactly one sine period span the width; for width 360, x=90 gives sin(π/2)=1
            // and the line starts at the level plus hSignal.
            val wSignal = 2 * Math.PI / width
            val hSignal = height * DEFAULT_AMPLITUDE_RATIO
            defaultWaterLevel = height * DEFAULT_WATER_LEVEL_RATIO

            val bitmap = Bitmap.createBitmap(
                width,
                height, Bitmap.Config.ARGB_8888
            )
            val bitmapCanvas = Canvas(bitmap)
            val wavePaint = Paint()
            wavePaint.strokeWidth = 2f
            wavePaint.isAntiAlias = true

            val endX: Int = width + 1
            val endY: Int = height + 1
            val waveY = FloatArray(endX)

            wavePaint.shader = LinearGradient(1f, 0f, 1f, height.toFloat(),
                    intArrayOf(waveColor, waveEndColor), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)

            // Each column gets a vertical line from the wave curve down past the bottom, which
            // fills the water body below the surface with the gradient.
            for (beginX in 0 until endX) {
                val beginY = (defaultWaterLevel + hSignal * sin(wSignal * beginX)).toFloat()
                bitmapCanvas.drawLine(beginX.toFloat(), beginY, beginX.toFloat(), endY.toFloat(), wavePaint)
                waveY[beginX] = beginY
            }

            // CLAMP in Y stretches the edge rows when the translated bitmap no longer covers the
            // view vertically.
            waveShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            // Sets the view's paint field, not the local paint used for building the bitmap.
            this.wavePaint.shader = waveShader
        }
    }

    /**
     * Shift the wave horizontally according to `waveShiftRatio`.
     *
     * @param waveShiftRatio Ratio of wave shifting, the offset of it equals to
     * (waveShiftRatio * its width).
     */
    fun setWaveShiftRatio(waveShiftRatio: Float) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio
            invalidate()
        }
    }

    /**
     * Place the water level at `waterLevelRatio` height of this view.
     *
     * @param waterLevelRatio The height of water level.
     */
    fun setWaterLevelRatio(waterLevelRatio: Float) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio
            invalidate()
        }
    }

    private fun haveBoundsChanged(): Boolean {
        return measuredWidth != bitmapBuffer!!.width || measuredHeight != bitmapBuffer!!.height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSize = measureValue(widthMeasureSpec, canvasWidth)
        val hSize = measureValue(heightMeasureSpec, canvasHeight)
        // The measured height is two pixels more than the resolved height.
        setMeasuredDimension(wSize, hSize + 2)
    }

    private fun measureValue(measureSpec: Int, defaultValue: Int): Int {
        val result: Int
        val specValue = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // A bounded or exact spec gives its size; UNSPECIFIED falls back to the last size recorded
        // in onSizeChanged, which is 0 before the first layout.
        result = if (specValue == MeasureSpec.AT_MOST ||
            specValue == MeasureSpec.EXACTLY
        ) specSize
        else defaultValue
        return result
    }

    /**
     * Null counts as 0. The value is read as a percentage, so 50 gives a level of 0.5, and each
     * call animates from the current level over one second.
     */
    fun setProgressValue(progressValue: Long?) {
        this.progressValue = progressValue ?: 0

        val waterLevelAnimator = ObjectAnimator.ofFloat(
            this, "waterLevelRatio", waterLevelRatio, this.progressValue.toFloat() / 100
        )
        waterLevelAnimator.duration = 1000
        waterLevelAnimator.interpolator = DecelerateInterpolator()
        AnimatorSet().run {
            play(waterLevelAnimator)
            start()
        }
    }

    /** Start animation.  */
    private fun startAnimation() {
        // Runs only the wave-shift loop; level animations are started separately by
        // setProgressValue.
        if (::animatorSet.isInitialized) animatorSet.start()
    }

    /**  Cancel animation.  */
    private fun cancelAnimation() {
        if (::animatorSet.isInitialized) animatorSet.cancel()
    }

    private fun initAnimation() {
        waveShiftAnim = ObjectAnimator.ofFloat(this, "waveShiftRatio", 0f, 1f)
        waveShiftAnim?.run {
            // INFINITE repeats keep the wave moving until cancelAnimation runs on detach.
            repeatCount = ObjectAnimator.INFINITE
            duration = 3000
            interpolator = LinearInterpolator()

            animatorSet = AnimatorSet()
            animatorSet.play(waveShiftAnim)
        }
    }

    override fun onAttachedToWindow() {
        startAnimation()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    init {
        shaderMatrix = Matrix()
    }
}
