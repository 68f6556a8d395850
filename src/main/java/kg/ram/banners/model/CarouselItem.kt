package kg.ram.banners.model

/**
 * A slide of the [kg.ram.banners.ImageCarousel]: the address of its image.
 */
data class CarouselItem(val imageUrl: String?)
