/*
 * Optional animation resource id or JSON text, plus an infinite-repeat flag.
 */
package utils

data class AnimationData(
    val animationRes: Int? = null,
    val animationJson: String? = null,
    val isInfiniteRepeat: Boolean = false
)
