/*
 * Shows one support-chat entry as a row with its title and icon. The click listener is attached
 * once in create but reads chatInfo at tap time, so as the holder is recycled it reports whichever
 * entry was bound last.
 */
package core.bottom_sheets

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ItemAvailableChatBinding
import storage.database.wallet.model.OnlineSupportInfo
import view.divider.vh.CoreViewHolder

class AvailableChatVH(
    private val binding: ItemAvailableChatBinding,
) : CoreViewHolder<Any>(binding.root) {

    private lateinit var chatInfo: OnlineSupportInfo

    override fun onBind(item: Any, isLast: Boolean) {
        // Any item that isn't an OnlineSupportInfo throws ClassCastException here.
        chatInfo = item as OnlineSupportInfo
        setupView(chatInfo)
    }

    fun setupView(onlineSupportInfo: OnlineSupportInfo) {
        binding.label.setText(onlineSupportInfo.title)
        binding.logo.setImageURI(onlineSupportInfo.icon)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            action: (OnlineSupportInfo) -> Unit,
        ) = AvailableChatVH(
            ItemAvailableChatBinding.bind(parent.inflate(R.layout.item_available_chat))
        ).apply {
            itemView.setOnSingleClickListener { action(chatInfo) }
        }
    }
}
