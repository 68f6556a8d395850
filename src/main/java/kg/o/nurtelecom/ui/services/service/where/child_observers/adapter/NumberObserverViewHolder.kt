/*
 * Binds one observer row: it shows the observer's own number in country-code format and hides the
 * divider on the last row.
 */
package kg.o.nurtelecom.ui.services.service.where.child_observers.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import core.extension.inflate
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemNumberObserverBinding
import kg.o.nurtelecom.model.WhereServiceNumber
import storage.extension.toPhoneFormatWithCountryCode
import view.divider.vh.CoreViewHolder

class NumberObserverViewHolder(
        private val binding: ItemNumberObserverBinding
) : CoreViewHolder<WhereServiceNumber>(binding.root) {

    override fun onBind(item: WhereServiceNumber, isLast: Boolean) = binding.run {
        // A null own number sets the text to null, which leaves the row blank.
        tvNumber.text = item.ownPhoneNumber?.toPhoneFormatWithCountryCode
        divider.isVisible = !isLast
    }

    companion object {
        /**
         * The item layout is inflated with the parent passed in, then wrapped in its view binding.
         */
        fun create(parent: ViewGroup) = NumberObserverViewHolder(ItemNumberObserverBinding.bind(parent.inflate(R.layout.item_number_observer)))
    }
}
