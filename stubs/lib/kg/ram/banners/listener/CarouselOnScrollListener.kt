/*
 * Stand-in for the kg.ram.banners carousel library (see ImageCarousel.kt): the listener of the carousel's scroll.
 */
package kg.ram.banners.listener

import androidx.recyclerview.widget.RecyclerView
import kg.ram.banners.model.CarouselItem

/**
 * Hears the carousel scroll, with the position and the item of the slide in view.
 */
interface CarouselOnScrollListener {
    fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int, scrollPosition: Int, currentItem: CarouselItem?) {}

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int, scrollPosition: Int, currentItem: CarouselItem?) {}
}
