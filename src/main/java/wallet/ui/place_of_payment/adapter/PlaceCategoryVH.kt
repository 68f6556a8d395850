/*
 * Shows a PlaceCategory in the item_place_category layout, with its title, amount and logo. create
 * inflates and binds the layout, then attaches a click listener that reports the category stored
 * by the latest onBind.
 */
package wallet.ui.place_of_payment.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemPlaceCategoryBinding
import view.divider.vh.CoreViewHolder

class PlaceCategoryVH(private val binding: ItemPlaceCategoryBinding) :
    CoreViewHolder<PlaceCategory>(binding.root) {
    /**
     * Set by onBind and read by the click listener in create.
     */
    private lateinit var category: PlaceCategory
    override fun onBind(item: PlaceCategory, isLast: Boolean) {
        category = item

        binding.run {
            title.text = category.title
            // amount is shown through toString, in its plain string form.
            tvAmount.text = category.amount.toString()
            icon.setImageURI(category.logo)
            // Made visible on every bind, whatever visibility the inflated layout gives it.
            tvAmount.visible()
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (PlaceCategory) -> Unit) = PlaceCategoryVH(
            ItemPlaceCategoryBinding.bind(
                parent.inflate(
                    R.layout.item_place_category
                )
            )
        ).apply {
            itemView.setOnSingleClickListener { onClick(category) }
        }
    }
}
