/*
 * Loads an image file into an ImageView with Glide, caching the transformed result on disk and
 * keeping the full source size.
 */
package com.fendatro.chili2.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.fendatro.chili2.util.GlideBitmapScaleTransformation

import java.io.File

fun ImageView.loadImageFormFilePath(filePath: String) {
    // Skips loading when the view's tag already equals this path.
    if (tag == filePath) return

    Glide.with(context)
        .load(File(filePath))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(GlideBitmapScaleTransformation())
        .override(Target.SIZE_ORIGINAL)
        .into(this)
}
