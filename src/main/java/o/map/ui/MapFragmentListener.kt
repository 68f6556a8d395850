/*
 * Lets the hosted fragment receive the map helper and back presses.
 */
package o.map.ui

interface MapFragmentListener {
    fun onMapReady(mapHelper: MapHelper)
    fun onBackPressed()
}
