/*
 * Callbacks the config rows use to report toggles, selections and info taps, pairing a service
 * index with its group row's index.
 */
package kg.nurtelecom.tariffs.ui.config.adapter

interface Listener {
    fun onChecked(servicePostion: Int, groupPosition: Int)
    fun onUnchecked(servicePostion: Int, groupPosition: Int)
    fun onServiceInfoClicked(servicePostion: Int, groupPosition: Int)
    fun onGroupInfoClicked(title: String, description: String)
    fun onSelected(servicePostion: Int, groupPosition: Int)
    fun onUnselected(servicePostion: Int, groupPosition: Int)
}
