/*
 * Extension helpers for Android views: visibility toggles, margins from dimension resources or dp
 * values, throttled and double-tap click handling, a touch handler, a ConstraintLayout start
 * constraint, list-row backgrounds, and asset typefaces. The single-click and double-click
 * listeners both read and write the same tag-backed lastItemClickTime, so using both on one view
 * makes them interfere. The margin setters write the changed params back to the view; the update
 * variants only change them in place.
 */
package extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import java.util.concurrent.TimeUnit

import kg.o.nurtelecom.ui_view.R

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * The Int is a dimension resource id, and getDimension returns pixels. The hard cast throws
 * ClassCastException when the parent's params are not MarginLayoutParams.
 */
fun View.setMargin(margin: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val marginDp = resources.getDimension(margin).toInt()
    params.setMargins(
        marginDp,
        marginDp,
        marginDp,
        marginDp
    )
    layoutParams = params
}

fun View.setMargins(
    @DimenRes leftMargin: Int,
    @DimenRes topMargin: Int,
    @DimenRes rightMargin: Int,
    @DimenRes bottomMargin: Int
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        resources.getDimension(leftMargin).toInt(),
        resources.getDimension(topMargin).toInt(),
        resources.getDimension(rightMargin).toInt(),
        resources.getDimension(bottomMargin).toInt()
    )
    layoutParams = params
}

/**
 * The margin is in dp and is converted with the screen density; for example, 16 dp at density 2.0
 * becomes 32 px. The safe cast makes this a no-op when the params lack margins.
 */
fun View.setLeftMargin(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        leftMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            resources.displayMetrics
        ).toInt()
        // Inside apply, this is the params object, while layoutParams is the view's property, so
        // the edited params are assigned back to the view.
        layoutParams = this
    }
}

fun View.setRightMargin(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        rightMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            resources.displayMetrics
        ).toInt()
        layoutParams = this
    }
}

fun View.setTopMargin(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            resources.displayMetrics
        ).toInt()
        layoutParams = this
    }
}

fun View.setBottomMargin(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            resources.displayMetrics
        ).toInt()
        layoutParams = this
    }
}

/**
 * Stored in a view tag so that each view keeps its own timestamp. It reads 0 when the tag is unset
 * or is not a Long.
 */
var View.lastItemClickTime: Long
    get() = getTag(R.id.lastItemClickTime) as? Long ?: 0L
    set(value) {
        setTag(R.id.lastItemClickTime, value)
    }

fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener {
        if (lastItemClickTime != 0L) {
            // toSeconds truncates, so any gap under 1000 ms becomes 0 and the click is dropped:
            // 999 ms gives 0 and is ignored, 1000 ms gives 1 and runs. Dropped clicks leave the
            // timestamp unchanged, so the window counts from the last accepted click.
            if ((TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastItemClickTime)) < 1) {
                return@setOnClickListener
            }
        }
        lastItemClickTime = System.currentTimeMillis()
        action()
    }
}

fun View.setOnDoubleClickListener(action: () -> Unit) {
    setOnClickListener {
        val clickTime = System.currentTimeMillis()
        // Second click within 0.2 s counts as a double click
        if (clickTime - lastItemClickTime < 200) {
            action()
        }
        // Updated on every click, so each pair of consecutive clicks under 200 ms apart fires the
        // action; three quick taps fire it twice. The first tap never fires, because the stored
        // time starts at 0.
        lastItemClickTime = clickTime
    }
}

@SuppressLint("ClickableViewAccessibility")
fun View.setOnDragDropListener(action: () -> Unit) {
    // Every event is consumed. The action runs on press, and performClick on release still
    // triggers any click listener.
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                action(); true
            }
            MotionEvent.ACTION_UP -> {
                view.performClick(); true
            }
            else -> true
        }
    }
}

fun View.attachStartToParent(parentLayout: ConstraintLayout) {
    val set = ConstraintSet()
    // Cloning copies the parent's existing constraints, so applyTo keeps them and adds only the
    // new start link. This view needs a valid id.
    set.clone(parentLayout)
    set.connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
    set.applyTo(parentLayout)
}

fun View.updateBottomMargin(isLast: Boolean) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    // The last row gets 8 dp, and every other row gets 0. The params are changed in place and are
    // not reassigned to the view.
    val bottomMargin = if (isLast) 8f else 0f
    params.bottomMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, bottomMargin, context.resources.displayMetrics
    ).toInt()
}

fun View.updateTopMargin(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            context.resources.displayMetrics
        ).toInt()
    }
}

fun View.renderRoundedCornersWithDivider(
    isFirst: Boolean,
    isLast: Boolean,
    divider: View? = null,
    isExpanded: Boolean = false
) {
    // Branch order matters: a lone row (first and last) gets full rounding before the single-edge
    // cases, and isExpanded is only checked for middle rows. The divider is hidden only on the
    // last row.
    when {
        isFirst && isLast -> {
            this.setBackgroundResource(R.drawable.rounded_corner_bg)
            divider?.gone()
        }
        isLast -> {
            this.setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
            divider?.gone()
        }
        isFirst -> {
            this.setBackgroundResource(R.drawable.top_rounded_corner_bg)
            divider?.visible()
        }
        isExpanded -> {
            this.setBackgroundResource(R.drawable.rounded_corner_bg)
            divider?.visible()
        }
        else -> {
            this.setBackgroundColor(context.color(R.color.surface))
            divider?.visible()
        }
    }
}

//FONTS
fun Context.getBoldTypeface() = Typeface.createFromAsset(this.assets, "fonts/roboto_medium.ttf")
fun Context.getRegularTypeface() = Typeface.createFromAsset(this.assets, "fonts/roboto.ttf")
fun Context.getLightTypeface(): Typeface = Typeface.createFromAsset(this.assets, "fonts/roboto_light.ttf")

/**
 * False maps to GONE rather than INVISIBLE, so the view stops taking up layout space.
 */
fun View.setIsVisible(visibility: Boolean) {
    if (visibility) this.visible()
    else this.gone()
}
