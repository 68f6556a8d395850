/*
 * Keeps one mixed list of places, subcategories and categories, each tagged with its view type,
 * and gives it to RecyclerView. getItemViewType returns the tag, onCreateViewHolder picks the
 * matching holder, and onBindViewHolder casts the payload to match. addCategories replaces the
 * list, while addSubCategories and addPlaces append to it. addPlaces also records where its run of
 * places starts, so that row gets top rounding. Clicks go to the Listener, whose methods do
 * nothing by default.
 */
package wallet.ui.place_of_payment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import view.divider.vh.CoreViewHolder

class PaymentPlacesAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<*>>() {
    object ViewType {
        const val PLACE = 1
        const val SUBCATEGORY = 2
        const val CATEGORY = 3
    }

    /**
     * Pairs of view type and payload; the payload's class must match its type, or the casts in
     * onBindViewHolder fail.
     */
    private var items: MutableList<Pair<Int, Any>> = mutableListOf()

    /**
     * Index of the first row added by the latest addPlaces call; for example, two subcategories
     * followed by addPlaces gives 2.
     */
    private var firstPlacePosition = 0

    interface Listener {
        fun onPlaceClick(place: Place) {}
        fun onPlaceSubCategoryClick(subCategory: PlaceSubCategory) {}
        fun onCategoryClick(category: PlaceCategory) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.PLACE -> PaymentPlaceVH.create(parent) { listener.onPlaceClick(it) }
            ViewType.SUBCATEGORY -> PlaceSubCategoryVH.create(parent) { listener.onPlaceSubCategoryClick(it) }
            else -> PlaceCategoryVH.create(parent) { listener.onCategoryClick(it) }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        if (holder is PaymentPlaceVH)
            holder.run {
                // Last is judged against the whole list; if the first place is also the last row,
                // setTopRounds below replaces the bottom-rounded background.
                onBind(this@PaymentPlacesAdapter.items[position].second as Place, items.size - 1 == position)
                if (position == firstPlacePosition) holder.setTopRounds()
            }
        else if (holder is PlaceSubCategoryVH) holder.onBind(this@PaymentPlacesAdapter.items[position].second as PlaceSubCategory)
        else if (holder is PlaceCategoryVH) holder.onBind(this@PaymentPlacesAdapter.items[position].second as PlaceCategory)
    }

    override fun getItemViewType(position: Int) = items[position].first

    fun addPlaces(list: List<Place>) {
        val size = items.size
        firstPlacePosition = size
        list.forEach { items.add(ViewType.PLACE to it) }
        notifyDataSetChanged()
    }

    fun addSubCategories(list: List<PlaceSubCategory>) {
        list.forEach { items.add(ViewType.SUBCATEGORY to it) }
        notifyDataSetChanged()
    }

    fun addCategories(list: List<PlaceCategory>) {
        // Unlike the other add methods, this drops all existing rows first.
        items.clear()
        list.forEach { items.add(ViewType.CATEGORY to it) }
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the RecyclerView only learns of the change at the next add call.
     */
    fun clearItems() {
        items.clear()
    }
}
