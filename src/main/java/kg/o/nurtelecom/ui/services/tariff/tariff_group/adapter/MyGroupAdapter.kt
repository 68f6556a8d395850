/*
 * Renders a tariff group's numbers as a list under a count header. Position 0 is always the
 * header, and each later position p shows items[p - 1], so getItemCount adds one. getItemViewType
 * gives numbers with WAITING or SUSPEND status the waiting row and all others the phone row.
 * onBindViewHolder works out where each row sits within a block of rows before passing it to its
 * holder. Row buttons report back through MyGroupClickListener.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.renderRoundedCornersWithDivider
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPugPhoneBinding
import kg.o.nurtelecom.databinding.ItemTitleBinding
import kg.o.nurtelecom.model.MsisdnStatus
import kg.o.nurtelecom.model.TariffGroupItem
import storage.extension.toPhoneFormatWithCountryCode
class MyGroupAdapter(private val listener: MyGroupClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private enum class Type(var value: Int) {
        PHONE_NUMBER(1),
        WAITING(2),
        COUNTER(3)
    }

    var items = arrayListOf<TariffGroupItem>()
        set(value) {
            // Sorts the caller's list in place by status ordinal so that equal statuses sit
            // together; a null status sorts ahead of every status.
            if (value.size > 1) value.sortBy { it.status?.ordinal }
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    /**
     * Shown as the second number in the header; setting items does not change it.
     */
    var maxAdditionalNumbersCount: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        Type.COUNTER.value -> CounterVH.create(parent)
        Type.WAITING.value -> WaitingVH.create(parent)
        else -> PhoneVH.create(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header maps to no item, so items is read only through position - 1 below.
            position == 0 -> Type.COUNTER.value

            listOf(
                MsisdnStatus.WAITING,
                MsisdnStatus.SUSPEND
            ).contains(items[position - 1].status) -> Type.WAITING.value

            else -> Type.PHONE_NUMBER.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row starts a block at position 1 or right after a WAITING item; at position 3 the
        // previous row's item is items[1].
        val isFirst = when (position) {
            1 -> true
            else -> items.getOrNull(position - 2)?.status == MsisdnStatus.WAITING
        }

        // A row ends a block at the last position (items.size) or right before a WAITING item,
        // since items[position] belongs to the next row; with three items where only the third
        // waits, position 2 is last.
        val isLast = when (position) {
            items.size -> true
            else -> items.getOrNull(position)?.status == MsisdnStatus.WAITING
        }
        // Waiting rows need only to know whether they sit directly under the header.
        when (holder) {
            is CounterVH -> holder.bind(items.size, maxAdditionalNumbersCount)
            is PhoneVH -> holder.bind(items[position - 1], listener, isLast, isFirst)
            is WaitingVH -> holder.bind(
                items[position - 1],
                listener,
                position == 1
            )
        }
    }


    override fun getItemCount(): Int = items.size + 1

    class CounterVH(private val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            additionalNumbersCount: Int,
            maxNumbersCount: Int
        ) {
            with(binding) {
                tvTitle.text =
                    itemView.resources.getString(
                        R.string.label_additional_number,
                        additionalNumbersCount,
                        maxNumbersCount
                    )
                tvTitle.typeface = Typeface.DEFAULT_BOLD
            }
        }

        companion object {
            fun create(parent: ViewGroup) = CounterVH(
                ItemTitleBinding.bind(parent.inflate(R.layout.item_title))
            )
        }
    }

    /**
     * PhoneVH calls onDeleteClick, and WaitingVH picks one of the two cancel callbacks.
     */
    interface MyGroupClickListener {
        fun onDeleteClick(item: TariffGroupItem)
        fun onCancelClick(item: TariffGroupItem)
        fun onExpiredItemCancelClick(tariffGroupItem: TariffGroupItem)

    }

    class PhoneVH(private val binding: ItemPugPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            tariffGroupItem: TariffGroupItem,
            listener: MyGroupClickListener,
            isLast: Boolean,
            isFirst: Boolean
        ) {
            with(binding) {
                // The top and bottom edge flags come from onBindViewHolder.
                root.renderRoundedCornersWithDivider(isFirst, isLast, divider)
                tvPhone.text = tariffGroupItem.msisdn?.toPhoneFormatWithCountryCode

                btnRemove.setOnSingleClickListener {
                    listener.onDeleteClick(tariffGroupItem)
                }
            }

        }

        companion object {
            fun create(parent: ViewGroup) = PhoneVH(
                ItemPugPhoneBinding.bind(parent.inflate(R.layout.item_pug_phone))
            )
        }
    }
}
