package kg.ram.banners.listener

import kg.ram.banners.model.CarouselItem

/**
 * Hears taps on the slides of the carousel.
 */
interface CarouselListener {
    fun onClick(position: Int, carouselItem: CarouselItem) {}
}
