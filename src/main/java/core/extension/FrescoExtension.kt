/*
 * Builds round text placeholders for Fresco SimpleDraweeView images and loads a URI with optional
 * success and error callbacks. textCirclePlaceholder uses createTextDrawable, which derives up to
 * two initials and a colour from the text. setFullTextIntoPlaceholder uses getRoundedTextDrawable,
 * which draws the whole text on a colour the caller gives. loadFrescoImageWithListener builds a
 * new controller from the current one and attaches a listener made by getFrescoOnLoadListener.
 */
package core.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import extensions.getLightTypeface
import kg.o.nurtelecom.core.R

fun SimpleDraweeView.textCirclePlaceholder(
    text: String?,
    size: Int = this.context.resources.getDimensionPixelSize(R.dimen.image_size)
) {
    hierarchy.setPlaceholderImage(createTextDrawable(text, size))
}

/**
 * The colour comes from ColorGenerator.MATERIAL keyed by the text, so the same text maps to the
 * same colour. Null text is treated as empty, which gives a drawable with no letters.
 */
fun createTextDrawable(
    text: String?,
    size: Int
): TextDrawable {
    val headlineString = text.orEmpty()
    val color = ColorGenerator.MATERIAL.getColor(headlineString)
    val builder = TextDrawable.builder()
        .beginConfig()
        .textColor(Color.WHITE)
        .fontSize(size)
        .run {
            // The drawn letters are upper-cased, so "anna" shows "A".
            this.toUpperCase()
        }
        .endConfig().run {
            this.round()
        }

    // at most two initials, taken from the words that start with a letter
    var letters = ""
    // Example: "john 2nd doe" splits into john, 2nd and doe. 2nd is dropped because it starts with
    // a digit, and empty pieces from repeated spaces are filtered out. The length check runs per
    // word in the lazy sequence, so adding stops after "jd", which is shown as "JD".
    headlineString.split(" ".toRegex())
        .filter {
            return@filter it.isNotEmpty() && it.first().isLetter()
        }
        .asSequence()
        .filter { letters.length < 2 }
        .forEach { word ->
            letters += word.substring(0, 1)
        }
    val drawable = builder.build(letters, color)
    // An empty Rect sets zero padding on every side.
    val rect = Rect()
    drawable.setPadding(rect)
    return drawable
}

fun SimpleDraweeView.setFullTextIntoPlaceholder(
    text: String?,
    textSize: Int = this.context.resources.getDimensionPixelSize(R.dimen.image_size),
    color: Int,
    textColor: Int? = null
) {
    hierarchy.setPlaceholderImage(
        this.context.getRoundedTextDrawable(
            text,
            textSize,
            color,
            textColor
        )
    )
}

/**
 * Returns null when text is null. Otherwise the full text is drawn bold in the light typeface, and
 * the text colour falls back to the textCounterColor theme attribute.
 */
fun Context.getRoundedTextDrawable(
    text: String?,
    textSize: Int = resources.getDimensionPixelSize(R.dimen.image_size),
    color: Int,
    textColor: Int? = null
): Drawable? {
    return text?.let {
        TextDrawable.builder()
            .beginConfig()
            .textColor(textColor ?: this.getColorFromAttr(R.attr.textCounterColor))
            .useFont(this.getLightTypeface())
            .fontSize(textSize)
            .bold()
            .endConfig()
            .round()
            .build(
                it,
                color
            ).apply {
                val rect = Rect()
                this.setPadding(rect)
            }
    }
}

fun SimpleDraweeView.loadFrescoImageWithListener(
    uri: String?,
    onSuccess: (() -> Unit)? = null,
    onError: ((Throwable?) -> Unit)? = null
) {
    // Passing the current controller as the old controller lets Fresco reuse it rather than
    // discard it.
    controller = Fresco.newDraweeControllerBuilder()
        .setUri(uri)
        .setOldController(controller)
        .setControllerListener(getFrescoOnLoadListener(onSuccess, onError))
        .build()
}

/**
 * onSuccess fires only when the final image is set, not for intermediate images. onError receives
 * the failure Throwable, which may be null. The super calls run before each callback.
 */
private fun getFrescoOnLoadListener(
    onSuccess: (() -> Unit)?,
    onError: ((Throwable?) -> Unit)?
): BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        super.onFinalImageSet(id, imageInfo, animatable)
        onSuccess?.invoke()
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)
        onError?.invoke(throwable)
    }
}
