/*
 * Builds a static list row that invites the user to add a service. The row holds no item data, so
 * binding does nothing and all behaviour is wired once in the factory methods. Both overloads
 * inflate the same layout and hook the add callback to tvAddService. The second also sets a top
 * margin in pixels on tvDescription.
 */
package wallet.ui.service.request_service

import android.view.ViewGroup
import androidx.annotation.Px
import core.extension.inflate
import extensions.setOnSingleClickListener
import core.extension.setTopMargin
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemRequestNewServiceBinding
import view.divider.vh.CoreViewHolder

class RequestNewServiceVH(
    private val binding: ItemRequestNewServiceBinding
) : CoreViewHolder<Any>(binding.root) {

    /**
     * The row is the same for every position, so there is nothing to bind; the item and isLast are
     * ignored.
     */
    override fun onBind(item: Any, isLast: Boolean) = Unit

    companion object {
        /**
         * @param onAddClick callback for when "add service" is clicked
         */
        fun create(parent: ViewGroup, onAddClick: () -> Unit) = RequestNewServiceVH(
            binding = ItemRequestNewServiceBinding.bind(
                parent.inflate(R.layout.item_request_new_service)
            )
        ).apply {
            // The callback is attached once at creation, so every rebind of this holder keeps the
            // same click target.
            binding.tvAddService.setOnSingleClickListener(onAddClick)
        }

        /**
         * @param onAddClick callback for when "add service" is clicked
         */
        fun create(
            parent: ViewGroup,
            @Px topMarginPx: Int,
            onAddClick: () -> Unit,
        ) = RequestNewServiceVH(
            binding = ItemRequestNewServiceBinding.bind(
                parent.inflate(R.layout.item_request_new_service)
            )
        ).apply {
            binding.apply {
                tvAddService.setOnSingleClickListener(onAddClick)
                // The margin is applied once at creation, so recycled holders keep the value from
                // the overload that made them.
                tvDescription.setTopMargin(topMarginPx)
            }
        }
    }
}
