/*
 * Loads an image from a URL into a SquircleView with Glide. It shows a stub drawable until the
 * load completes, and dontTransform applies no transformation.
 */
package extensions

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fendatro.chili2.view.image.SquircleView
import kg.o.nurtelecom.ui_view.R

fun SquircleView.setImageByUrl(
    url: String,
) {
    Glide.with(this)
        .load(url)
        .placeholder(
            ContextCompat.getDrawable(context, R.drawable.ic_stub),
        )
        .dontTransform()
        .into(this)
}
