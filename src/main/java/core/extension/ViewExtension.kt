/*
 * Kotlin extension functions for Android views: visibility toggles, text reading, margin edits,
 * ConstraintLayout rewiring, Glide image loading, a lambda adapter for TabLayout events and a
 * haptic pulse. None of them keep state; each acts only on the receiver it is called on. The
 * margin helpers read the current MarginLayoutParams, change some sides and assign the params back
 * so the view is laid out again. The Glide helpers that take callbacks build their listener
 * through getGlideOnLoadListener, which gives null when no callback is passed.
 */
package core.extension

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Vibrator
import android.util.TypedValue
import android.view.ActionMode
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout

import core.utils.TabListener

import extensions.color

import kg.o.nurtelecom.core.R

/**
 * Converts the CharSequence with toString, so spans and styling are dropped.
 */
val TextView.string: String
    get() = this.text.toString()

/**
 * Only a zero-length text counts as empty; a text of spaces does not.
 */
fun TextView.isEmpty(): Boolean {
    return this.text.isEmpty()
}


fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}


/**
 * Because onCreateActionMode returns false, the selection action mode never starts, so no
 * cut/copy/paste menu appears; long clicks and text selection are switched off as well.
 */
fun EditText.disableCopyPaste() {
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }
    }
    isLongClickable = false
    setTextIsSelectable(false)
}

/**
 * Values are in dp and are converted to pixels, then truncated by toInt: 5dp at density 2.75 gives
 * 13.75, stored as 13. Sides passed as null keep their margin. If layoutParams is not
 * MarginLayoutParams, nothing changes.
 */
fun View.trySetMargins(top: Float? = null, right: Float? = null, bottom: Float? = null, left: Float? = null) {
    val viewMarginParams = layoutParams as? ViewGroup.MarginLayoutParams
    if (viewMarginParams != null) {
        top?.let {
            viewMarginParams.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    this.resources.displayMetrics
            ).toInt()
        }
        right?.let {
            viewMarginParams.rightMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    this.resources.displayMetrics
            ).toInt()
        }
        bottom?.let {
            viewMarginParams.bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    this.resources.displayMetrics
            ).toInt()
        }
        left?.let {
            viewMarginParams.leftMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    this.resources.displayMetrics
            ).toInt()
        }
        // Assigning the params back requests a new layout; changing the fields alone does not.
        layoutParams = viewMarginParams
    }
}

/**
 * The margin is in pixels, unlike trySetMargins. The hard cast throws if layoutParams is not
 * MarginLayoutParams, and the other three sides are copied from the current values.
 */
fun View.setBottomMargin(margin: Int) {
    val layoutParamsMarParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParamsMarParams.setMargins(
        layoutParamsMarParams.leftMargin,
        layoutParamsMarParams.topMargin,
        layoutParamsMarParams.rightMargin,
        margin
    )
    layoutParams = layoutParamsMarParams
}

fun View.setTopMargin(margin: Int) {
    val layoutParamsMarParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParamsMarParams.setMargins(
        layoutParamsMarParams.leftMargin,
        margin,
        layoutParamsMarParams.rightMargin,
        layoutParamsMarParams.bottomMargin
    )
    layoutParams = layoutParamsMarParams
}

fun View.setRightMargin(margin: Int) {
    val layoutParamsMarParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParamsMarParams.setMargins(
        layoutParamsMarParams.leftMargin,
        layoutParamsMarParams.topMargin,
        margin,
        layoutParamsMarParams.bottomMargin
    )
    layoutParams = layoutParamsMarParams
}

fun View.setLeftMargin(margin: Int) {
    val layoutParamsMarParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParamsMarParams.setMargins(
        margin,
        layoutParamsMarParams.topMargin,
        layoutParamsMarParams.rightMargin,
        layoutParamsMarParams.bottomMargin
    )
    layoutParams = layoutParamsMarParams
}

/**
 * The argument is a dimension resource id, not a size; getDimension resolves it to pixels, and all
 * four sides get the same truncated value.
 */
fun View.setMargin(margin: Int) {
    val layoutParamsMarParams = layoutParams as ViewGroup.MarginLayoutParams
    val marginP = resources.getDimension(margin).toInt()
    layoutParamsMarParams.setMargins(
        marginP,
        marginP,
        marginP,
        marginP
    )
    layoutParams = layoutParamsMarParams
}

/**
 * Cloning first keeps every other constraint in parentLayout, so only the start edge is changed
 * (to the parent's start, margin 0). The view needs a valid id and must be a child of
 * parentLayout.
 */
fun View.attachStartToParent(parentLayout: ConstraintLayout) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(parentLayout)
    constraintSet.connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
    constraintSet.applyTo(parentLayout)
}

/**
 * Any exception from setSelection is swallowed, so the call never fails.
 */
fun EditText.moveCursorToEnd() {
    try {
        setSelection(this.text.length)
    } catch (ex: Exception) {
    }
}

/**
 * placeholderResId is passed to error(), so it is meant to appear only when loading fails, not
 * while the image loads.
 */
fun ImageView.loadImage(imageUrl: String, @DrawableRes placeholderResId: Int? = null) {
    val options = object : RequestOptions() {}
    placeholderResId?.let {
        options.error(ContextCompat.getDrawable(context, it))
    }

    Glide.with(context).load(imageUrl).apply(options).into(this)
}

/**
 * The listener is attached before the caller's options are applied.
 */
fun ImageView.loadImageWithListener(
    imageUrl: String,
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: ((GlideException?) -> Unit)? = null,
    options: RequestOptions? = null
) {
    val glide = Glide.with(context).load(imageUrl).listener(getGlideOnLoadListener(onSuccess, onError))

    options?.let {
        glide.apply(it)
    }

    glide.into(this)
}

fun ImageView.loadImageWithRequestOptions(
    @DrawableRes drawableResId: Int,
    options: RequestOptions? = null,
    @DrawableRes placeholderResId: Int? = null,
) {
    val glide = Glide.with(context)
        .load(drawableResId)
    placeholderResId?.let { glide.placeholder(ContextCompat.getDrawable(context, it)) }
    options?.let {
        glide.apply(it)
    }
    glide.into(this)
}

/**
 * Returns null when both callbacks are null, so no listener is added. Both methods return true,
 * which tells Glide the event was handled: on success Glide does not set the drawable on the
 * target itself, so onSuccess has to show it.
 */
private fun getGlideOnLoadListener(
    onSuccess: ((Drawable) -> Unit)?,
    onError: ((GlideException?) -> Unit)?,
): RequestListener<Drawable>? {
    if (onSuccess == null && onError == null) {
        return null
    }
    return object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            onError?.invoke(e)
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onSuccess?.invoke(resource)
            return true
        }
    }
}

/**
 * Loads an existing Drawable through Glide, so it goes through Glide's request handling rather
 * than a direct setImageDrawable.
 */
fun ImageView.loadImage(drawable: Drawable) {
    Glide.with(context).load(drawable).into(this)
}

/**
 * The refresh spinner cycles through three colours; all three are the primary colour, so it stays
 * a single colour.
 */
fun SwipeRefreshLayout.setPrimaryColor() {
    this.setColorSchemeColors(
        this.context.color(R.color.colorPrimary),
        this.context.color(R.color.colorPrimary),
        this.context.color(R.color.colorPrimary)
    )
}

fun TextView.showStrikeThrough() {
    // OR keeps the other paint flags; nothing here ever clears the strike-through again.
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TabLayout.addOnTabSelectedListener(
    selectedAction: (TabLayout.Tab) -> Unit,
    unselectedAction: ((TabLayout.Tab) -> Unit)? = null,
    reselectedAction: ((TabLayout.Tab) -> Unit)? = null
) {
    // Each callback ignores a null tab; the unselect and reselect actions are optional and do
    // nothing when not given.
    this.addOnTabSelectedListener(object : TabListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let(selectedAction)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { unselectedAction?.invoke(it) }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let { reselectedAction?.invoke(it) }
        }
    })
}

/**
 * Takes no arguments, so the call inside resolves to View's own performHapticFeedback(Int). From
 * API 30 the REJECT constant is used; on older versions a 50 ms vibration runs instead, and
 * nothing happens if there is no Vibrator service.
 */
fun View.performHapticFeedback() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        performHapticFeedback(HapticFeedbackConstants.REJECT)
    } else {
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        vibrator?.vibrate(50L)
    }
}
