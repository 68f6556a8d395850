package o.credits.local_storage

import android.content.Context

/**
 * The credits part's own preferences: the last location the user gave, sent with each credit
 * application.
 */
class CreditPreferences(context: Context) {

    private val pref = context.getSharedPreferences("o.credits.preferences", Context.MODE_PRIVATE)

    fun getLatLonPair(): Pair<Float, Float> =
        Pair(pref.getFloat(LATITUDE, 0f), pref.getFloat(LONGITUDE, 0f))

    fun setLatLonPair(latLon: Pair<Float, Float>) {
        pref.edit().putFloat(LATITUDE, latLon.first).putFloat(LONGITUDE, latLon.second).apply()
    }

    companion object {
        private const val LATITUDE = "LATITUDE"
        private const val LONGITUDE = "LONGITUDE"
    }
}
