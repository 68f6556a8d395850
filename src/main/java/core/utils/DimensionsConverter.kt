package core.utils

import android.content.Context

object DimensionsConverter {

    /**
     * Удобный способ для перевода значения размера шрифта из единицы пикселей (px) в scale-independent pixels (SP)
     */
    fun pxToSp(context: Context, px: Float): Float {
        // scaledDensity includes the user's font scale. For example, 30px at scaledDensity 1.5
        // gives 20sp.
        return px / context.resources.displayMetrics.scaledDensity
    }

    /**
     * Удобный способ для перевода значения размера шрифта из единицы scale-independent pixels (SP) в (px)
     */
    fun spToPx(context: Context, sp: Float): Float {
        return sp * context.resources.displayMetrics.scaledDensity
    }

    /**
     * Удобный способ для перевода значения размера из единицы пикселей (px) в density-independent pixels (DP)
     */
    fun pxToDp(context: Context, px: Float): Float {
        // density ignores font scale. For example, 3px at density 3.0 gives 1dp, and 1dp at 3.0
        // gives 3px.
        return px / context.resources.displayMetrics.density
    }

    /**
     * Удобный способ для перевода значения размера из единицы density-independent pixels (DP) в (px)
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
