/*
 * Replaces the controller on each image URI with one that reports image sizes, and turns each
 * reported size into the view's aspectRatio.
 */
package core.custom

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Drawee view that takes the aspect ratio of the loaded image, so a wrap_content side follows
 * the image.
 */
class WrapContentDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    private val listener = object : BaseControllerListener<ImageInfo>() {
        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) = updateRatio(imageInfo)

        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) =
            updateRatio(imageInfo)
    }

    /**
     * setOldController lets Fresco reuse the current controller instead of building a fresh
     * hierarchy. The listener is attached on every new URI.
     */
    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        controller = Fresco.newDraweeControllerBuilder()
            .setControllerListener(listener)
            .setUri(uri)
            .setOldController(controller)
            .build()
    }

    private fun updateRatio(imageInfo: ImageInfo?) {
        // A height of 0 or less is skipped to avoid dividing by zero. An 800×400 image sets the
        // ratio to 2.0.
        if (imageInfo != null && imageInfo.height > 0) aspectRatio = imageInfo.width.toFloat() / imageInfo.height
    }
}
