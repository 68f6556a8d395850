/*
 * Keeps every place and a filtered copy that the list shows. addPlaces and filter both rebuild the
 * copy, refresh the list and scroll to the top. Each time they also tell the listener whether the
 * result is empty.
 */
package wallet.ui.place_of_payment.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.o.nurtelecom.network_api.moy_o.model.Place

/**
 * Lists the places of payment whose title or address holds the search text; an empty text shows
 * them all.
 */
class PlaceSearchAdapter(
    private val listener: Listener,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<PaymentPlaceVH>() {

    interface Listener {
        fun onPlaceClick(place: Place)
        fun isSearchResultEmpty(isEmpty: Boolean)
    }

    private var places: List<Place> = emptyList()
    private var shown: List<Place> = emptyList()
    /**
     * The last search text is kept so that addPlaces can reapply it to new data.
     */
    private var query = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentPlaceVH.create(parent) { listener.onPlaceClick(it) }

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: PaymentPlaceVH, position: Int) {
        holder.onBind(shown[position], position == shown.lastIndex)
        // Only the first row gets rounded top corners.
        if (position == 0) holder.setTopRounds()
    }

    fun addPlaces(list: List<Place>) {
        places = list
        filter(query)
    }

    fun filter(text: String) {
        query = text
        // A null title or address counts as empty, so it matches only an empty text. contains("")
        // is true, so "" keeps every place.
        shown = places.filter {
            it.title.orEmpty().contains(text, ignoreCase = true) || it.address.orEmpty().contains(text, ignoreCase = true)
        }
        notifyDataSetChanged()
        // A new result jumps back to its top.
        recyclerView.scrollToPosition(0)
        // Called on every filter, including the one from addPlaces, with true when nothing
        // matched.
        listener.isSearchResultEmpty(shown.isEmpty())
    }
}
