/*
 * Promo card for the unconnected Yandex Plus state that fills the background, icon and title from
 * optional data and forwards clicks to its root layout.
 */
package kg.o.nurtelecom.ui.custom

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import core.extension.loadImage
import extensions.drawable
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewYandexPromoBinding
import kg.o.nurtelecom.network_api.moy_o.model.YandexUnconnected

class YandexView : FrameLayout {
    private val binding = ViewYandexPromoBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setup(info: YandexUnconnected?) {
        info?.backgroundImage?.let { binding.ivBackground.loadImage(it) }
        binding.sdvIcon.apply {
            // With no data the bundled Yandex icon is shown; with data the icon is loaded from its
            // URI.
            if (info == null) {
                val drawable = context.drawable(R.drawable.ic_yandex)
                if (drawable != null) {
                    loadImage(drawable)
                }
            } else {
                setImageURI(Uri.parse(info.icon), context)
            }
        }
        binding.tvTitle.apply {
            text = if (info?.title.isNullOrBlank()) {
                context.getString(R.string.offer_yandex_subscribe)
            } else {
                info?.title?.trim()
            }
            // The color string goes through Color.parseColor, which throws on a format it cannot
            // read; a null color keeps the current one.
            info?.titleColor?.let { setTextColor(Color.parseColor(it)) }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.clRoot.setOnClickListener(l)
    }
}
