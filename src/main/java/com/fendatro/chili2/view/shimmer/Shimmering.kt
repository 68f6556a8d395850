package com.fendatro.chili2.view.shimmer

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A view that can stand in shimmering placeholders for its contents while they load.
 * Each pair is a content view and the placeholder shown in its place.
 */
interface Shimmering {
    fun getShimmeringPairs(): Map<View, ShimmerFrameLayout>
}

fun Shimmering.startShimmering() {
    getShimmeringPairs().forEach { (view, shimmer) ->
        view.visibility = View.INVISIBLE
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
    }
}

fun Shimmering.stopShimmering() {
    getShimmeringPairs().forEach { (view, shimmer) ->
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        view.visibility = View.VISIBLE
    }
}
