/*
 * Shows emojis as an eight-column grid inside a bottom sheet and reports a tapped emoji to the
 * listener passed in. The dialog builds its view and adapter once at construction. initEmojiList
 * then replaces the adapter's items. Each emoji holder keeps the emoji it last bound, so its click
 * handler can pass that object to the listener. An empty list shows a single placeholder cell
 * instead of an empty grid.
 */
package wallet.ui.card.discount.edit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.DialogEmojiPickerBinding
import kg.o.nurtelecom.wallet.databinding.ItemEmojiBinding
import view.divider.vh.CoreViewHolder

/**
 * Диалог с выбором смайликов
 * @param emojiPickerListener слушатель нажатий на выбор смайла
 */
class EmojiPickerBottomDialog(
    context: Context,
    styleId: Int,
    emojiPickerListener: EmojiPickerListener
) : BottomSheetDialog(context, styleId), View.OnClickListener {
    private val binding = DialogEmojiPickerBinding.inflate(layoutInflater)
    private var adapter: EmojiAdapter

    init {
        binding.rvEmojies.layoutManager = GridLayoutManager(context, 8)
        binding.rvEmojies.itemAnimator = DefaultItemAnimator()
        adapter = EmojiAdapter(emojiPickerListener)
        binding.rvEmojies.adapter = adapter
        setContentView(binding.root)
    }

    fun initEmojiList(emojis: List<Emoji>) {
        adapter.initItems(emojis)
    }

    /**
     * Dismisses the dialog whichever view the click comes from.
     */
    override fun onClick(view: View) {
        dismiss()
    }

    /**
     * Адаптер отображения списка смайлов
     */
    private class EmojiAdapter(
        var listener: EmojiPickerListener
    ) : RecyclerView.Adapter<CoreViewHolder<in Emoji>>() {
        companion object {
            private const val CONTENT_ITEM = 1
            private const val EMPTY_ITEM = 0
        }

        private val items = mutableListOf<Emoji>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CoreViewHolder<Emoji> {
            // The cast lets the placeholder holder be returned under the emoji holder type; the
            // placeholder is never bound with an emoji.
            return when (viewType) {
                CONTENT_ITEM -> EmojiVH.create(parent, listener)
                else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
            } as CoreViewHolder<Emoji>
        }

        override fun onBindViewHolder(holder: CoreViewHolder<in Emoji>, position: Int) {
            // Only emoji holders are bound, so the placeholder cell keeps the layout it was
            // inflated with.
            when (holder) {
                is EmojiVH -> holder.onBind(items[position])
            }
        }

        /**
         * With no items the count is 1 and the type is EMPTY_ITEM, so an empty list gives one
         * placeholder, while three emojis give three CONTENT_ITEM cells.
         */
        override fun getItemCount(): Int = (if (items.isNotEmpty()) items.size else 1)

        override fun getItemViewType(position: Int): Int =
            (if (items.isNotEmpty()) CONTENT_ITEM else EMPTY_ITEM)

        /**
         * Copies the given list into the adapter's own list and redraws every cell, so later
         * changes to the caller's list do not appear on their own.
         */
        fun initItems(items: List<Emoji>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Холдер для отображения смайла
     * @param binding вью-биндинг смайла
     */
    internal class EmojiVH(
        private val binding: ItemEmojiBinding
    ) : CoreViewHolder<Emoji>(binding.root) {
        /**
         * Set on every bind, so for a recycled holder it always holds the emoji shown at that
         * moment.
         */
        lateinit var emoji: Emoji

        override fun onBind(item: Emoji, isLast: Boolean) {
            emoji = item
            binding.sdvEmoji.setText(item.emojiByUnicode)
        }

        companion object {
            fun create(parent: ViewGroup, listener: EmojiPickerListener): EmojiVH {
                val binding = ItemEmojiBinding.bind(
                    parent.inflate(R.layout.item_emoji)
                )
                val viewHolder = EmojiVH(binding)
                // The listener is attached once per holder and reads emoji only at click time, so
                // it reports whatever item the holder currently shows.
                viewHolder.itemView.setOnSingleClickListener {
                    listener.onEmojiSelection(viewHolder.emoji)
                }
                return viewHolder
            }
        }
    }
}
