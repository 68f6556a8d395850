/*
 * Stand-in for the kg.ram.banners carousel library (see ImageCarousel.kt): the listener of taps on a slide.
 */
package kg.ram.banners.listener

import kg.ram.banners.model.CarouselItem

/**
 * Hears taps on the slides of the carousel.
 */
interface CarouselListener {
    fun onClick(position: Int, carouselItem: CarouselItem) {}
}
