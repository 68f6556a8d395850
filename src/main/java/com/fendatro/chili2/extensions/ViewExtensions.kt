/*
 * Small view helpers: showing and hiding views, setting margins, text that hides itself when
 * empty, a click listener that drops repeated taps, image loading from a URL and a cell background
 * chosen by corner mode.
 */
package com.fendatro.chili2.extensions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.fendatro.chili2.R
import com.fendatro.chili2.util.RoundedCornerMode

private const val SINGLE_CLICK_INTERVAL_MS = 500L

fun getDp(value: Int): Int = value.dp

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Does nothing when the layout params carry no margins; assigning them back makes the view lay out
 * again.
 */
fun View.setHorizontalMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin
        it.marginEnd = margin
        layoutParams = it
    }
}

fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun TextView.setTextOrHide(@StringRes resId: Int?) {
    // The cast picks the CharSequence overload, so a null resource clears and hides the text.
    if (resId == null) setTextOrHide(null as CharSequence?) else setTextOrHide(context.getText(resId))
}

/**
 * Calls [onClick] at most once per half second, so a double tap does not start a job twice.
 */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The last accepted click time lives in the view's tag, and elapsedRealtime is not moved
        // by clock changes. With clicks at 1000 and 1300 ms the second is dropped and not
        // recorded, so a click at 1600 passes.
        val last = getTag(R.id.lastItemClickTime) as? Long ?: 0L
        if (now - last < SINGLE_CLICK_INTERVAL_MS) return@setOnClickListener
        setTag(R.id.lastItemClickTime, now)
        onClick(it)
    }
}

fun ImageView.setImageByUrl(url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.chili_ic_stub).into(this)
}

/**
 * Sets the rounded cell background for a [RoundedCornerMode.value].
 */
fun View.setupRoundedCellCornersMode(mode: Int) {
    setBackgroundResource(
        when (RoundedCornerMode.fromValue(mode)) {
            RoundedCornerMode.TOP -> R.drawable.chili_cell_rounded_top_background
            RoundedCornerMode.MIDDLE -> R.drawable.chili_cell_rounded_middle_background
            RoundedCornerMode.BOTTOM -> R.drawable.chili_cell_rounded_bottom_background
            RoundedCornerMode.SINGLE -> R.drawable.chili_cell_rounded_background
        }
    )
}
