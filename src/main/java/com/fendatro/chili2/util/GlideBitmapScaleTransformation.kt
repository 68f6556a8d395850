package com.fendatro.chili2.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales a bitmap down, keeping its proportions, until it is at most [maxSide] pixels on its
 * longer side, so a full-size photo from a file fits in a texture.
 */
class GlideBitmapScaleTransformation(private val maxSide: Int = 2048) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val longer = maxOf(toTransform.width, toTransform.height)
        if (longer <= maxSide) return toTransform
        val scale = maxSide.toFloat() / longer
        return Bitmap.createScaledBitmap(
            toTransform,
            (toTransform.width * scale).toInt().coerceAtLeast(1),
            (toTransform.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$maxSide".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideBitmapScaleTransformation && other.maxSide == maxSide

    override fun hashCode() = ID.hashCode() + maxSide

    private companion object {
        const val ID = "com.fendatro.chili2.util.GlideBitmapScaleTransformation"
    }
}
