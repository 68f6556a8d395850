/*
 * Density conversions; dp rounds, e.g. 10 at density 2.75 gives 28 px.
 */
package com.fendatro.chili2.extensions

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dpF: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)
