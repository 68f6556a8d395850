/*
 * Builds a RecyclerView list of wallet cards in up to three groups: virtual or promo payment
 * cards, bank cards under a header, and discount cards. Each row in items pairs a view type code
 * with its payload, and firstOfItemPositions and intermediatePositions record the first and last
 * index of each group so binding can choose rounded corners. updateCards and addDiscountServices
 * rebuild the rows and markers together; hideItem and reinsertItem edit items and then rebuild
 * through updateCards. In edit mode, getItemViewType switches card rows to edit-mode holders, and
 * drag moves through swapItems renumber card sort values while the group markers stay where they
 * are.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import java.util.Collections
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import view.divider.vh.CoreViewHolder

class CardsAdapter(
    var listener: Listener,
) : RecyclerView.Adapter<CoreViewHolder<*>>(),
    DragAndDropCallbackListener {

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs. The remove callbacks receive the holder's adapter position and a flag, both read at
     * the moment of the click.
     */
    interface Listener {
        fun onClickDiscountCard(card: DiscountCard) {}
        fun onClickDiscountCardProvider(card: DiscountCardProvider) {}
        fun onClickBankCard(card: BankCard) {}
        fun onEditClickDiscountCard(card: DiscountCard) {}
        fun onEditClickBankCard(card: BankCard) {}
        fun onRemoveDiscountCard(position: Int, isLastSingleItem: Boolean) {}
        fun onRemoveDiscountCardProvider(position: Int, isLastSingleItem: Boolean) {}
        fun onRemoveBankCard(position: Int, isLastSingleItem: Boolean) {}
        fun startDragging(viewHolder: CoreViewHolder<*>) {}
        fun onClickVirtualCard(card: InternalPaymentCard) {}
        fun onClickPromoVirtualCard(cardType: InternalCardType) {}
    }

    /**
     * These codes are stored as the first element of each items pair. The EDIT_MODE codes are
     * never stored; getItemViewType derives them while isEditModeOn is true.
     */
    object ViewType {
        const val BANK_CARD_HEADER = 13
        const val VIRTUAL_CARD = 14
        const val EMPTY_VIRTUAL_ELCARD = 15
        const val READY_VIRTUAL_ELCARD = 16
        const val EMPTY_VIRTUAL_VISA = 17

        const val BANK_CARD = 2
        const val BANK_CARD_EDIT_MODE = 12

        const val DISCOUNT_CARD = 6
        const val DISCOUNT_CARD_PROVIDER = 8
        const val DISCOUNT_CARD_DEFAULT_EMOJI = 7

        const val DISCOUNT_CARD_EDIT_MODE = 10
        const val DISCOUNT_CARD_PROVIDER_EDIT_MODE = 11
        const val DISCOUNT_CARD_DEFAULT_EMOJI_EDIT_MODE = 9
    }

    /**
     * The payload is the card object for card rows. A bank header row stores its own index, and an
     * empty promo row stores the Int 0. A rebuild through updateCards keeps only
     * InternalPaymentCard, BankCard and DiscountCard payloads.
     */
    var items: MutableList<Pair<Int, Any>> = mutableListOf()
    /**
     * Holds the index of the last row of each group, recorded after that group is filled. An empty
     * group records the index just before its start.
     */
    private var intermediatePositions: MutableList<Int> = mutableListOf()
    /**
     * Holds the index where each group's card rows begin. For bank cards this index comes after
     * the header row.
     */
    private var firstOfItemPositions: MutableList<Int> = mutableListOf()

    val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(DragAndDropCallback(this))

    /**
     * Changing these flags sends no notification. They take effect at the next updateCards call or
     * rebind.
     */
    var isElcardServiceAvailable = true
    var isVisaServiceAvailable = true

    var isFromBankCards = false
    var isEditModeOn = false

    /**
     * The viewType comes from getItemViewType. Codes not listed here fall back to the empty credit
     * card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.DISCOUNT_CARD_DEFAULT_EMOJI -> DiscountCardVH.create(parent, DiscountCardDefaultEmojiVH::class) { item ->
                listener.onClickDiscountCard(item as DiscountCard)
            }
            // This holder shows both saved cards that have a provider and provider entries from
            // addDiscountServices, so the click handler checks the payload's runtime type.
            ViewType.DISCOUNT_CARD_PROVIDER -> DiscountCardWithProviderVH.create(parent) { item ->
                if (item is DiscountCard) {
                    listener.onClickDiscountCard(item)
                } else {
                    listener.onClickDiscountCardProvider(item as DiscountCardProvider)
                }
            }
            ViewType.DISCOUNT_CARD -> DiscountCardVH.create(parent, DiscountCardWithEmojiVH::class) { item ->
                listener.onClickDiscountCard(item as DiscountCard)
            }
            ViewType.BANK_CARD -> BankCardVH.create(parent) { item ->
                listener.onClickBankCard(item)
            }
            ViewType.BANK_CARD_HEADER -> BankCardHeaderVH.create(parent)

            ViewType.DISCOUNT_CARD_EDIT_MODE -> DiscountCardEditModeVH.create(parent, listener, DiscountCardWithEmojiEditModeVH::class) { item ->
                listener.onEditClickDiscountCard(item as DiscountCard)
            }
            ViewType.DISCOUNT_CARD_PROVIDER_EDIT_MODE -> DiscountCardWithProviderEditModeVH.create(parent, listener) { item ->
                listener.onEditClickDiscountCard(item as DiscountCard)
            }
            ViewType.BANK_CARD_EDIT_MODE -> BankCardEditModeVH.create(parent, listener)
            ViewType.DISCOUNT_CARD_DEFAULT_EMOJI_EDIT_MODE -> DiscountCardEditModeVH.create(parent, listener, DiscountCardDefaultEmojiEditModeVH::class) { item ->
                listener.onEditClickDiscountCard(item as DiscountCard)
            }
            ViewType.VIRTUAL_CARD -> VirtualCardVH.create(parent) { item ->
                listener.onClickVirtualCard(item)
            }
            // The empty and ready Elcard promos share one holder class. onBindViewHolder tells
            // them apart by their payload.
            ViewType.EMPTY_VIRTUAL_ELCARD, ViewType.READY_VIRTUAL_ELCARD -> PromoVirtualElcardVH.create(parent) { item ->
                listener.onClickPromoVirtualCard(item)
            }
            ViewType.EMPTY_VIRTUAL_VISA -> PromoVirtualVisaCardVH.create(parent) { item ->
                listener.onClickPromoVirtualCard(item)
            }
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty_credit_card)
        }
    }

    /**
     * Group flags are looked up by raw position in the marker lists, so they stay correct only
     * while the markers match the current items.
     */
    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val isLastIndexInGroup = intermediatePositions.contains(position)
        val isFirstIndexInGroup = firstOfItemPositions.contains(position)

        when(holder) {
            is BankCardVH -> {
                (holder as CoreViewHolder<Any>).onBind(items[position].second, isLastIndexInGroup)
                // For example, a bank group holding one card at index 1 is both first and last, so
                // it gets fully rounded corners.
                when {
                    isFirstIndexInGroup && isLastIndexInGroup -> holder.setRoundedCorners()
                    isFirstIndexInGroup -> holder.setTopRounds()
                    isLastIndexInGroup -> holder.setBottomRounds()
                    else -> holder.setDefaultBackground()
                }
            }

            is BankCardEditModeVH -> bindBankCardEditModeVH(holder, position, isFirstIndexInGroup, isLastIndexInGroup)
            is DiscountCardEditModeVH -> bindDiscountCardEditModeVH(holder, position, isFirstIndexInGroup, isLastIndexInGroup)
            is DiscountCardWithProviderEditModeVH -> bindDiscountCardWithProviderEditModeVH(holder, position, isFirstIndexInGroup, isLastIndexInGroup)
            is DiscountCardVH -> {
                holder.onBind(items[position].second as DiscountCard, isLastIndexInGroup)
                holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
            }
            is DiscountCardWithProviderVH -> {
                holder.onBind(items[position].second, isLastIndexInGroup)
                holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
            }
            is BankCardHeaderVH -> (holder as CoreViewHolder<Any>).onBind("")
            is VirtualCardVH -> (holder as CoreViewHolder<Any>).onBind(items[position].second as InternalPaymentCard)
            is PromoVirtualElcardVH -> {
                (items[position].second as? InternalPaymentCard)?.let {
                    (holder as CoreViewHolder<Any>).onBind(it)
                }
                // An empty promo carries the payload 0, which gives true here. A ready Elcard
                // carries a card, which gives false, and only that case is bound.
                holder.decideTopMargin(items[position].second == 0)
            }
            is PromoVirtualVisaCardVH -> {
                holder.decideTopMargin(items[position].second == 0)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * For example, with isEditModeOn true, a stored DISCOUNT_CARD (6) is returned as
     * DISCOUNT_CARD_EDIT_MODE (10).
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = items[position].first
        if (isEditModeOn) {
            when (viewType) {
                ViewType.DISCOUNT_CARD -> viewType = ViewType.DISCOUNT_CARD_EDIT_MODE
                ViewType.DISCOUNT_CARD_DEFAULT_EMOJI -> viewType = ViewType.DISCOUNT_CARD_DEFAULT_EMOJI_EDIT_MODE
                ViewType.DISCOUNT_CARD_PROVIDER -> viewType = ViewType.DISCOUNT_CARD_PROVIDER_EDIT_MODE
                ViewType.BANK_CARD -> viewType = ViewType.BANK_CARD_EDIT_MODE
            }
        }
        return viewType
    }

    /**
     * This is true when no virtual group is shown and the list has exactly two rows, for example a
     * bank header plus one bank card.
     */
    fun isLastBankCard() = (!isFromBankCards || !(isElcardServiceAvailable || isVisaServiceAvailable)) && items.size == 2

    /**
     * Returns the payload only for an in-range row of the four stored card types. Headers, virtual
     * and promo rows, and out-of-range positions give null.
     */
    fun getItemByPosition(position: Int): Any? {
        return if (position >= 0 && position < items.size && isCardViewType(items[position].first)) {
            items[position].second
        } else null
    }

    private fun isCardViewType(viewType: Int): Boolean = viewType in listOf(
        ViewType.BANK_CARD,
        ViewType.DISCOUNT_CARD,
        ViewType.DISCOUNT_CARD_PROVIDER,
        ViewType.DISCOUNT_CARD_DEFAULT_EMOJI,
    )

    /**
     * Rows are rebuilt in a fixed order: virtual group, then bank group, then discount group. Each
     * add step records its group markers, and a single full refresh follows.
     */
    fun updateCards(list: List<Any>) {
        clearItemsAndPositions()

        if (isFromBankCards && (isElcardServiceAvailable || isVisaServiceAvailable)) {
            // When the virtual group is skipped, any InternalPaymentCard entries in the list are
            // ignored.
            val virtualCards = list.filterIsInstance<InternalPaymentCard>()
            addVirtualCards(virtualCards)
        }

        // Bank cards are ordered by sort. Discount cards keep the order in which they arrive.
        val bankCards = list.filterIsInstance<BankCard>().sortedBy { it.sort }
        addBankCards(bankCards)

        val discountCards = list.filterIsInstance<DiscountCard>()
        addDiscountCards(discountCards)

        notifyDataSetChanged()
    }

    private fun clearItemsAndPositions() {
        intermediatePositions.clear()
        firstOfItemPositions.clear()
        items.clear()
    }

    private fun addVirtualCards(virtualCards: List<InternalPaymentCard>) {
        // items was just cleared, so this first marker is always 0.
        firstOfItemPositions.add(items.size)

        if (isVisaServiceAvailable) {
            val visaCards: List<InternalPaymentCard> = virtualCards.filter { it.cardType == InternalCardType.VISA }
            if (visaCards.isEmpty()) {
                items.add(Pair(ViewType.EMPTY_VIRTUAL_VISA, 0))
            } else {
                visaCards.forEach { item: InternalPaymentCard ->
                    items.add(Pair(ViewType.VIRTUAL_CARD, item))
                }
            }
        }

        if (isElcardServiceAvailable) {
            val elcards = virtualCards.filter { it.cardType == InternalCardType.ELCART }
            if (elcards.isEmpty()) {
                items.add(Pair(ViewType.EMPTY_VIRTUAL_ELCARD, 0))
            } else if (elcards.any { it.inProduction() }) {
                items.add(0, Pair(ViewType.READY_VIRTUAL_ELCARD, elcards.first()))
            } else {
                elcards.forEach { item: InternalPaymentCard ->
                    items.add(Pair(ViewType.VIRTUAL_CARD, item))
                }
            }
        }

        intermediatePositions.add(items.size - 1)
    }

    private fun addBankCards(bankCards: List<BankCard>) {
        // The header is added before the first marker is recorded, so it stays outside the group's
        // corner styling. With no bank cards there is no header, and the markers become first = n
        // and last = n - 1.
        if (bankCards.isNotEmpty()) items.add(Pair(ViewType.BANK_CARD_HEADER, items.size))
        firstOfItemPositions.add(items.size)

        bankCards.forEach { item ->
            items.add(Pair(ViewType.BANK_CARD, item))
        }
        intermediatePositions.add(items.size - 1)
    }

    private fun addDiscountCards(discountCards: List<DiscountCard>) {
        firstOfItemPositions.add(items.size)

        discountCards.forEach { item ->
            items.add(Pair(getDiscountViewType(item), item))
        }
        intermediatePositions.add(items.size - 1)
    }

    /**
     * A provider takes precedence over an emoji. A card with a provider and no emoji gets
     * DISCOUNT_CARD_PROVIDER.
     */
    private fun getDiscountViewType(item: DiscountCard): Int {
        return when {
            item.provider != null -> ViewType.DISCOUNT_CARD_PROVIDER
            item.emoji == null -> ViewType.DISCOUNT_CARD_DEFAULT_EMOJI
            else -> ViewType.DISCOUNT_CARD
        }
    }

    /**
     * Replaces every row with provider rows plus a trailing DiscountCardProvider() built with
     * defaults. All of them form one group from index 0 to the last row. A later updateCards,
     * which hideItem and reinsertItem call, would drop these rows because it keeps no
     * DiscountCardProvider payloads.
     */
    fun addDiscountServices(list: List<DiscountCardProvider>) {
        clearItemsAndPositions()
        list.forEach { item ->
            items.add(Pair(ViewType.DISCOUNT_CARD_PROVIDER, item))
        }
        items.add(Pair(ViewType.DISCOUNT_CARD_PROVIDER, DiscountCardProvider()))

        firstOfItemPositions.add(0)
        intermediatePositions.add(items.size - 1)

        notifyDataSetChanged()
    }

    /**
     * Removes the row, then rebuilds everything from the remaining payloads. This recomputes the
     * header, the promos and the group markers.
     */
    fun hideItem(position: Int) {
        items.removeAt(position)
        updateCards(items.map { it.second })
    }

    fun reinsertItem(position: Int, card: Any) {
        val viewType = when (card) {
            is DiscountCard -> {
                // Discount cards are matched by code. If the card is already present, nothing
                // changes.
                if (getCardItemPosition(card.code) >= 0) return
                getDiscountViewType(card)
            }
            else -> {
                // Anything that is not a DiscountCard is cast to BankCard, so any other type
                // throws ClassCastException. Bank cards are matched by id, and a duplicate is
                // ignored.
                if (getBankCardItemPosition((card as BankCard).id) >= 0) return
                ViewType.BANK_CARD
            }
        }

        // A bank card is inserted one index before position. The rebuild then re-sorts bank cards
        // by sort, so their final order follows sort. Discount cards keep the index they are
        // inserted at.
        if (viewType == ViewType.BANK_CARD ) {
            items.add(position - 1, Pair(viewType, card))
        } else {
            items.add(position, Pair(viewType, card))
        }
        updateCards(items.map { it.second })
    }

    fun getCardItemPosition(code: String): Int {
        return items.indexOfFirst { pair ->
            (pair.second as? DiscountCard)?.code == code
        }
    }

    fun getBankCardItemPosition(cardId: String): Int {
        return items.indexOfFirst { pair ->
            (pair.second as? BankCard)?.id == cardId
        }
    }

    /**
     * Adjacent swaps shift the dragged row into place. For example, moving from 2 to 5 swaps
     * (2,3), (3,4) and (4,5), so the rows at 3 to 5 each move up by one.
     */
    override fun swapItems(holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val fromPosition = holder.adapterPosition
        val toPosition = target.adapterPosition
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // The group markers are not changed. The corners of the two holders are redrawn afterwards
        // in onItemsMoved.
        notifyItemMoved(fromPosition, toPosition)
        // After the move, the sort values are renumbered to match the new order.
        reorderItems()
    }

    override fun onItemsMoved(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        renderCardCornersWithDivider(viewHolder)
        renderCardCornersWithDivider(target)
    }

    /**
     * Both rows must be edit-mode discount types, or both must be BANK_CARD_EDIT_MODE. Moves
     * therefore happen only in edit mode and never between groups.
     */
    override fun areItemsMovable(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return areDiscountCardTypes(viewHolder.itemViewType, target.itemViewType) || areBankCardTypes(viewHolder.itemViewType, target.itemViewType)
    }

    private fun areDiscountCardTypes(viewHolderType: Int, targetType: Int): Boolean {
        val discountCardViewTypes = arrayOf(
            ViewType.DISCOUNT_CARD_PROVIDER_EDIT_MODE,
            ViewType.DISCOUNT_CARD_DEFAULT_EMOJI_EDIT_MODE,
            ViewType.DISCOUNT_CARD_EDIT_MODE)
        return discountCardViewTypes.contains(viewHolderType) && discountCardViewTypes.contains(targetType)
    }

    private fun areBankCardTypes(viewHolderType: Int, targetType: Int): Boolean {
        val bankCardViewTypes = arrayOf(
            ViewType.BANK_CARD_EDIT_MODE)
        return bankCardViewTypes.contains(viewHolderType) && bankCardViewTypes.contains(targetType)
    }

    /**
     * Uses each holder's current adapterPosition against the unchanged markers. A card dragged
     * onto a group's first index therefore takes the top-rounded shape.
     */
    private fun renderCardCornersWithDivider(holder: RecyclerView.ViewHolder) {
        when(holder) {
            is DiscountCardEditModeVH -> {
                val isFirstIndexInGroup = isFirstCardItem(holder.adapterPosition)
                val isLastIndexInGroup = isLastCardItem(holder.adapterPosition)
                holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
            }
            is DiscountCardWithProviderEditModeVH -> {
                val isFirstIndexInGroup = isFirstCardItem(holder.adapterPosition)
                val isLastIndexInGroup = isLastCardItem(holder.adapterPosition)
                holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
            }
            is BankCardEditModeVH -> {
                val isFirstIndexInGroup = isFirstCardItem(holder.adapterPosition)
                val isLastIndexInGroup = isLastCardItem(holder.adapterPosition)
                holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
            }
        }
    }

    private fun isLastCardItem(position: Int) = intermediatePositions.contains(position)
    private fun isFirstCardItem(position: Int) = firstOfItemPositions.contains(position)

    // Renumbers sort values of bank cards and discount cards separately, following the current item order
    private fun reorderItems() {
        // For example, rows [header, bankA, bankB, disc1] give bankA 1, bankB 2 and disc1 1.
        var bankCardSort = 1
        var discountCardSort = 1
        items.forEach { pair ->
            when (val card = pair.second) {
                is BankCard -> card.sort = bankCardSort++
                is DiscountCard -> card.sort = discountCardSort++
            }
        }
    }

    private fun bindBankCardEditModeVH(holder: BankCardEditModeVH, position: Int, isFirstIndexInGroup: Boolean, isLastIndexInGroup: Boolean) {
        (holder as CoreViewHolder<Any>).onBind(items[position].second, isLastIndexInGroup)
        holder.setupRemoveButton {
            // The position and isLastBankCard are both evaluated on click.
            listener.onRemoveBankCard(holder.adapterPosition, isLastBankCard())
        }
        // This receives true only when the card is both first and last in its group, which means a
        // single-card group.
        holder.setDragVisible(isFirstIndexInGroup && isLastIndexInGroup)

        when {
            isFirstIndexInGroup && isLastIndexInGroup -> holder.setBackground(R.drawable.rounded_corner_bg)
            isFirstIndexInGroup -> holder.setBackground(R.drawable.top_rounded_corner_bg)
            isLastIndexInGroup -> holder.setBackground(R.drawable.bottom_rounded_corner_bg)
            else -> holder.setDefaultBackground()
        }
    }

    private fun bindDiscountCardEditModeVH(holder: DiscountCardEditModeVH, position: Int, isFirstIndexInGroup: Boolean, isLastIndexInGroup: Boolean) {
        holder.onBind(items[position].second as DiscountCard, isLastIndexInGroup)
        holder.setupRemoveButton {
            // The last-item flag is true only when the whole list has exactly one row.
            listener.onRemoveDiscountCard(holder.adapterPosition, items.size == 1)
        }
        holder.setDragVisible(isFirstIndexInGroup && isLastIndexInGroup)

        holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
    }

    private fun bindDiscountCardWithProviderEditModeVH(holder: DiscountCardWithProviderEditModeVH, position: Int, isFirstIndexInGroup: Boolean, isLastIndexInGroup: Boolean) {
        holder.onBind(items[position].second, isLastIndexInGroup)
        holder.setupRemoveButton {
            // This goes through the listener stored in the holder, which is the adapter's listener
            // passed in at creation. If that listener is null, the click does nothing.
            holder.listener?.onRemoveDiscountCardProvider(holder.adapterPosition, items.size == 1)
        }
        holder.setDragVisible(isFirstIndexInGroup && isLastIndexInGroup)

        holder.renderRoundedCornersWithDivider(isFirstIndexInGroup, isLastIndexInGroup)
    }
}
