/*
 * Binds a promotion row that carries a picture. The base PromotionsVH binds the shared parts
 * first, and then the image is loaded through the Fresco helper. A shimmer covers the image while
 * it loads and is hidden when loading either succeeds or fails, so a broken image never leaves it
 * running.
 */
package kg.o.nurtelecom.ui.main.promotions.tape

import android.view.ViewGroup
import android.widget.ImageView
import core.extension.gone
import core.extension.inflate
import core.extension.loadFrescoImageWithListener
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPromotionWithPictureBinding
import storage.database.lk.model.Promotion

class PromotionWithPictureVH(
    private val binding: ItemPromotionWithPictureBinding,
    readingState: ReadingState,
) : PromotionsVH(binding, readingState) {

    /**
     * Hands the base class the icon it uses to show read state.
     */
    override fun getStatusView(): ImageView = binding.status

    override fun onBind(item: Promotion, isLast: Boolean) {
        super.onBind(item, isLast)

        binding.shimmer.visible()
        binding.image.loadFrescoImageWithListener(
            uri = item.image,
            onSuccess = { binding.shimmer.gone() },
            onError = { binding.shimmer.gone() }
        )
        binding.image.visible()
    }

    companion object {
        fun create(
            readingState: ReadingState,
            parent: ViewGroup
        ) : PromotionWithPictureVH {
            // Inflates the picture layout into the parent and binds it before building the holder.
            val binding = ItemPromotionWithPictureBinding.bind(
                parent.inflate(
                    R.layout.item_promotion_with_picture
                )
            )
            return PromotionWithPictureVH(binding, readingState)
        }
    }
}
