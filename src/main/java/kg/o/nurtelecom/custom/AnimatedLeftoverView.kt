/*
 * Draws a circular leftover gauge for a mobile package (internet data or call minutes) as a grey
 * track arc with a coloured progress arc on top, plus text fields for remaining amount and limit.
 * Callers pass a PackageLeftover to setInternetLeftover or setCallLeftover. Each fills the texts,
 * computes a target sweep angle and pushes it into a debounced subject. The subscriber shrinks any
 * visible arc to zero, then grows it to the new angle. dispatchDraw reads arcAngle, which the
 * animators update. The subscription is dropped on detach and recreated on attach.
 */
package kg.o.nurtelecom.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import core.extension.getColorFromAttr
import core.extension.gone
import core.extension.invisible
import core.extension.toDp
import core.extension.visible

import extensions.setIsVisible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewAnimatedLeftoverBinding
import kg.o.nurtelecom.extension.getLeftoverFormattedTime

import storage.database.lk.model.PackageLeftover
import storage.util.CommonUtils

class AnimatedLeftoverView(context: Context, private val attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val paint = Paint()
    /**
     * The track starts at 125 degrees and sweeps 290, leaving a gap at the bottom; arcAngle is the
     * sweep currently drawn, angle is the target sweep.
     */
    private var arcStartAngle = 125f
    private var arcSweepAngle = 290f
    private var arcAngle = 0f
    private var angle = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var isForeignSubscriber = false
    private var isPackageExists = false
    @StringRes
    private var limitTextId = R.string.leftover_from_limit
    /**
     * Receives target angles; only the last value within 500 ms is animated, so rapid updates do
     * not stack animations.
     */
    private val publishSubject = PublishSubject.create<Float>()
    private var disposable: Disposable? = null
    private var progressColor = ContextCompat.getColor(context, R.color.magenta_1)

    private val binding = ViewAnimatedLeftoverBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Paint is set up before initView so the first draw already uses anti-aliased strokes.
     */
    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        initView()
        setOnMeasureCallback()
    }

    private fun initView() {
        context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)
            .also {
                binding.tvFooter.text = it.getString(R.styleable.MoyOCustomAttributes_mbo_footer)
                progressColor = it.getColor(R.styleable.MoyOCustomAttributes_mbo_progress_color, progressColor)
                // A missing icon attribute yields -1 and returns from the lambda only, so recycle
                // still runs.
                val resId = it
                    .getResourceId(R.styleable.MoyOCustomAttributes_mbo_icon, -1)
                    .takeIf { it != -1 } ?: return@also
                binding.ivIcon.background = ContextCompat.getDrawable(context, resId)
            }
            .recycle()
        subscribeToPublisher()
    }

    private fun subscribeToPublisher() {
        // debounce emits on a background scheduler, so results are moved to the main thread before
        // touching views and animators. Errors go to an empty handler and are ignored.
        disposable = publishSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A visible arc first shrinks to zero, then grows to the new target.
                if (arcAngle > 0) {
                    reversAnimation { animateRemainAmount(it) }
                } else {
                    animateRemainAmount(it)
                }
            }, {})
    }

    /**
     * The centre comes from fixed sizes of 110 and 120 dp, not the measured size, and the listener
     * removes itself so this runs once after the first layout.
     */
    private fun setOnMeasureCallback() {
        val observer = viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                centerX = 110.toDp() / 2f
                centerY = 120.toDp() / 2f
            }
        })
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Uses the smaller half-size, with fixed insets. Example: w = 100 gives size 185 and a
        // rect from 10 to 190.
        val w = Math.min(centerX, centerY)
        val size = 2 * (w - 5) - 5
        drawGreyArc(canvas, size)
        if (isPackageExists)
            drawArc(canvas, size)
    }

    private fun drawGreyArc(canvas: Canvas?, size: Float) {
        val arcRect = RectF(
            10f,
            10f,
            size + 5,
            size + 5
        )
        // The paint is shared, so the round cap set here also applies to the progress arc drawn
        // right after.
        paint.strokeWidth = resources.getDimensionPixelSize(R.dimen.extra_small_padding).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = context.getColorFromAttr(R.attr.dividerColor)
        canvas?.drawArc(
            arcRect,
            arcStartAngle,
            arcSweepAngle,
            false,
            paint
        )
    }

    private fun drawArc(canvas: Canvas?, size: Float) {
        val arcRect = RectF(
            10f,
            10f,
            size + 5,
            size + 5
        )
        paint.strokeWidth =
            resources.getDimensionPixelSize(R.dimen.extra_small_half_padding).toFloat()
        paint.color = progressColor
        canvas?.drawArc(
            arcRect,
            arcStartAngle,
            arcAngle,
            false,
            paint
        )
    }

    /**
     * The animator runs 0 to angle/progressAngle and drawProgress multiplies by progressAngle, so
     * the arc ends at the angle field. Example: angle 145, progressAngle 145 animates 0..1, giving
     * 0..145 degrees. A zero argument hides the progress arc and animates nothing.
     */
    internal fun animateRemainAmount(progressAngle: Float) {
        isPackageExists = progressAngle > 0f
        ValueAnimator.ofFloat(0f, if (progressAngle == 0f) 0f else angle / progressAngle)
            .apply {
                duration = 1000.toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { drawProgress(this.animatedValue as Float, progressAngle) }
                start()
            }
    }

    /**
     * Shrinks from the current sweep to 0 in 300 ms with factor 1, so arcAngle equals the animated
     * value. onEnd starts the next animation once this one finishes.
     */
    private fun reversAnimation(onEnd: () -> Unit) {
        ValueAnimator.ofFloat(arcAngle, 0f).apply {
            duration = 300.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                drawProgress(this.animatedValue as Float, 1f)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * The parameter angle shadows the field; the result only becomes visible through invalidate,
     * which triggers dispatchDraw.
     */
    private fun drawProgress(progress: Float, angle: Float) {
        arcAngle = progress * angle
        invalidate()
    }

    fun setInternetLeftover(internetLeftover: PackageLeftover) {
        isPackageExists = true
        // An unlimited package gets the full 290-degree sweep. A remain of 1 or less counts as
        // empty and gets 0.
        angle = when {
            internetLeftover.showUnlim -> {
                setupViewsForUnlim()
                arcSweepAngle
            }
            else -> {
                setupViewsForLeftover(internetLeftover)
                if (internetLeftover.remain <= 1) 0f
                else calculateLeftoverPercentage(internetLeftover.limit, internetLeftover.remain)
            }
        }
        publishSubject.onNext(angle)
    }

    fun setCallLeftover(callLeftover: PackageLeftover) {
        isPackageExists = true
        angle = when {
            callLeftover.showUnlim -> {
                binding.tvRemain.text = resources.getString(R.string.free)
                // An unlimited call package shows a zero limit next to the free label.
                binding.tvLimit.text = Html.fromHtml("0 c")
                arcSweepAngle
            }
            else -> {
                binding.tvRemain.text =
                    callLeftover.remain.getLeftoverFormattedTime(resources)
                binding.tvLimit.text = HtmlCompat.fromHtml(
                    context.getString(
                        limitTextId,
                        callLeftover.limit.getLeftoverFormattedTime(resources)
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                if (callLeftover.remain <= 1) 0f
                else calculateLeftoverPercentage(callLeftover.limit, callLeftover.remain)
            }
        }
        publishSubject.onNext(angle)
    }

    private fun setupViewsForUnlim() = binding.apply {
        tvUnlim.visible()
        tvRemain.invisible()
        tvLimit.invisible()
        tvUnlim.text = resources.getString(R.string.unlimited)
    }

    private fun setupViewsForLeftover(internetLeftover: PackageLeftover) = binding.apply {
        tvUnlim.gone()
        tvLimit.visible()
        // For foreign subscribers the remaining amount stays hidden.
        tvRemain.setIsVisible(!isForeignSubscriber)
        tvRemain.text = CommonUtils.readableFileSize(internetLeftover.remain, resources).trim()
        tvLimit.text =
            context.getString(
                limitTextId,
                (CommonUtils.readableFileSize(internetLeftover.limit, resources))
            )
    }

    /**
     * Proportional sweep, e.g. limit 1000 and remain 250 give 290 * 250 / 1000 = 72.5 degrees. A
     * zero limit, or a remain above the limit, gives the full sweep.
     */
    private fun calculateLeftoverPercentage(limit: Long, remain: Long) =
        if (limit != 0L && remain <= limit) arcSweepAngle * remain / limit else arcSweepAngle

    /**
     * Must run before the leftover setters for the changed limit label to be used in their text.
     */
    fun setupViewsForForeignSub() {
        isForeignSubscriber = true
        limitTextId = R.string.label_leftover_limit
        binding.ivIcon.visible()
        binding.tvRemain.gone()
        binding.fabBtnAdd.invisible()
        binding.tvFooter.gone()
    }

    /**
     * Sets only the target angle without emitting. A later direct animateRemainAmount call scales
     * toward this value.
     */
    fun initArcProgressAngle(limit: Long = 0, remain: Long = 0) {
        angle = calculateLeftoverPercentage(limit, remain)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resubscribes when the subscription was never created (null compares unequal to false) or
        // was disposed on detach.
        if (disposable?.isDisposed != false) subscribeToPublisher()
    }

    override fun onDetachedFromWindow() {
        // Disposing here drops any pending debounced angle so no animation starts on a detached
        // view.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }

}
