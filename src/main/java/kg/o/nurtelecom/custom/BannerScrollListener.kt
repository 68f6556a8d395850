/*
 * Reports a carousel banner once scrolling comes to rest on it. When the scroll state becomes
 * idle, the banner at the current scroll position is looked up and passed to
 * onVisibilityBannerChange if visibilityCallbackCondition allows it. Subclasses supply that
 * callback and may override the condition, which accepts every banner by default.
 */
package kg.o.nurtelecom.custom

import androidx.recyclerview.widget.RecyclerView
import kg.ram.banners.listener.CarouselOnScrollListener
import kg.ram.banners.model.CarouselItem
import storage.database.lk.model.BannerEntity

open abstract class BannerScrollListener(private val banners: List<BannerEntity>?) :
    CarouselOnScrollListener {
    override fun onScrolled(
        recyclerView: RecyclerView?,
        dx: Int,
        dy: Int,
        scrollPosition: Int,
        currentItem: CarouselItem?
    ) {
        super.onScrolled(recyclerView, dx, dy, scrollPosition, currentItem)
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
        scrollPosition: Int,
        currentItem: CarouselItem?
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // A null banner list skips the callback. scrollPosition must be a valid index into
                // banners, because List.get is used directly.
                banners?.get(scrollPosition)?.let { banner ->
                    if (visibilityCallbackCondition(banner)) {
                        onVisibilityBannerChange(banner)
                    }
                }
            }
        }
    }

    abstract fun onVisibilityBannerChange(banner: BannerEntity)

    open fun visibilityCallbackCondition(banner: BannerEntity): Boolean = true
}
