package com.design.chili.extensions

import android.content.res.Resources

/**
 * Converts a value in density-independent pixels (dp) to pixels.
 */
fun Int.getDp(): Int =
    (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
