/*
 * Lists contacts using two view types. When the list is empty, a single placeholder row is shown
 * instead. Contacts are replaced as a whole through updateItems, which redraws everything.
 */
package wallet.ui.custom.contact_picker.adapter

import android.view.ViewGroup
import o.search.SearchAdapter
import storage.database.wallet.model.PhoneNumber
import view.divider.vh.CoreViewHolder

class ContactsAdapter : SearchAdapter() {

    companion object {
        private const val EMPTY = 0
        private const val CONTACT = 1
    }

    private val contacts = ArrayList<PhoneNumber>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<out Any> {
        return if (viewType == EMPTY) {
            EmptyContactVH.create(parent)
        } else {
            ContactVH.create(parent, listener)
        }
    }

    override fun onBindViewHolder(
        holder: CoreViewHolder<*>,
        position: Int
    ) {
        if (holder is ContactVH) {
            // The first and last positions decide the rounded corners and whether the divider is
            // hidden.
            holder.bind(contacts[position], position == 0, position == contacts.lastIndex)
        }
    }

    /**
     * An empty list still reports one item, and that row becomes the placeholder.
     */
    override fun getItemCount(): Int = if (contacts.isEmpty()) 1 else contacts.size

    override fun getItemViewType(position: Int): Int {
        return if (contacts.isEmpty()) {
            EMPTY
        } else {
            CONTACT
        }
    }

    override fun updateItems(items: List<*>) {
        contacts.clear()
        // This cast assumes every item is a PhoneNumber; it is not checked here.
        contacts.addAll(items as Collection<PhoneNumber>)
        notifyDataSetChanged()
    }

}
