package core.extension

import android.content.res.Resources

/** Converts a value in dp to pixels, rounded to the nearest integer. */
fun Number.toDp(): Int = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Unrounded counterpart of toDp: 4.dp on a density-2.0 screen gives 8.0.
 */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
