/*
 * Row holder for one LocationData. bind shows the item's name and then uses the row's position
 * flags to set its top margin, divider visibility and rounded-corner drawing. create inflates the
 * layout and attaches a single-click listener that passes the currently bound LocationData to the
 * caller. Because of that, bind must run before a click can be delivered.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection.rv

import android.view.ViewGroup
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.setTopMargin
import core.extension.toDp
import core.extension.visible
import extensions.renderRoundedCornersWithDivider
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemSearchLocationBinding
import kg.nurtelecom.saima_account.domain.LocationData
import view.divider.vh.CoreViewHolder

class LocationDataVH(private val binding: ItemSearchLocationBinding) :
    CoreViewHolder<LocationData>(binding.root) {

    /**
     * Set by bind and read by the click listener. Because it is lateinit, reading it before the
     * first bind throws.
     */
    lateinit var locationData: LocationData

    /**
     * Left empty because the adapter calls bind, which takes the extra before-last flag.
     */
    override fun onBind(item: LocationData, isLast: Boolean) {}

    fun bind(item: LocationData, isLast: Boolean, isBeforeLast: Boolean) = with(itemView) {
        locationData = item

        binding.title.text = item.name

        roundCorners(isLast, isBeforeLast)
    }

    /**
     * The adapter never sends both flags as true, since one position cannot be both. That case
     * would match no branch and leave the earlier styling in place.
     */
    private fun roundCorners(isLast: Boolean, isBeforeLast: Boolean) {
        when {
            !isLast && isBeforeLast -> setupViewFroBeforeLast()
            !isLast && !isBeforeLast -> setupViewForCommon()
            isLast && !isBeforeLast -> setupViewForLast()
        }
    }

    private fun setupViewFroBeforeLast() = with(itemView) {
        setTopMargin(0.toDp())
        binding.divider.gone()
        // renderRoundedCornersWithDivider gets (false, true) here, (true, true) for the last row
        // and (false, false) for the other rows.
        renderRoundedCornersWithDivider(false, true)
    }

    private fun setupViewForLast() = with(itemView) {
        // The last row gets an 8dp gap above it. Other rows reset the margin to 0 because a
        // recycled view may still have it.
        setTopMargin(8.toDp())
        renderRoundedCornersWithDivider(true, true)
        binding.divider.gone()
    }

    private fun setupViewForCommon() = with(itemView) {
        setTopMargin(0.toDp())
        // Only rows that are neither last nor second to last show the divider.
        binding.divider.visible()
        renderRoundedCornersWithDivider(false, false)
    }

    companion object {
        /**
         * The listener is attached once, when the holder is created, and reads locationData at
         * click time. A recycled holder therefore reports the item it was bound to most recently.
         */
        fun create(parent: ViewGroup, onItemClick: (LocationData: LocationData) -> Unit): LocationDataVH {
            val view = parent.inflate(R.layout.item_search_location)
            val binding = ItemSearchLocationBinding.bind(view)
            return LocationDataVH(binding).apply {
                itemView.setOnSingleClickListener {
                    onItemClick.invoke(locationData)
                }
            }
        }
    }
}
