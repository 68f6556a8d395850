/*
 * Provides the placeholder row shown when no contacts are listed. It inflates a fixed layout and
 * has no data to bind.
 */
package wallet.ui.custom.contact_picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder

class EmptyContactVH(view: View) : CoreViewHolder<String>(view) {

    override fun onBind(item: String, isLast: Boolean) {
        // static no need
    }

    companion object {
        fun create(parent: ViewGroup): EmptyContactVH {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_empty_contact, parent, false)
            return EmptyContactVH(view)
        }
    }
}
