/*
 * Converts the metre distance from Location.distanceBetween into kilometres.
 */
package core.utils

import android.location.Location

object GeoUtils {

    /** Distance between two points in kilometres. */
    @JvmStatic
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        // For example, 1500 m gives 1.5.
        return result[0] / 1000.0
    }
}
