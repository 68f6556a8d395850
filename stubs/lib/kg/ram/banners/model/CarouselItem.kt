/*
 * Stand-in for the kg.ram.banners carousel library (see ImageCarousel.kt): one slide.
 */
package kg.ram.banners.model

/**
 * A slide of the [kg.ram.banners.ImageCarousel]: the address of its image.
 */
data class CarouselItem(val imageUrl: String?)
