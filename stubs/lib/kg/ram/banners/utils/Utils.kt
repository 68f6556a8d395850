/*
 * Stand-in for the kg.ram.banners carousel library (see ImageCarousel.kt): its dp-to-pixel helper.
 */
package kg.ram.banners.utils

import android.content.Context
import kotlin.math.roundToInt

object Utils {
    /** [dp] in pixels on the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
