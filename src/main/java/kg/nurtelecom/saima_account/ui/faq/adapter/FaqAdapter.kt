/*
 * Feeds a RecyclerView with FAQ entries, or with a single empty-state row when there are none.
 * Each FaqSaimaVH row reports to the adapter through expandFaqItem when it is toggled. The adapter
 * keeps the last reported row, so opening a different row first collapses the one it was holding.
 */
package kg.nurtelecom.saima_account.ui.faq.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.FaqSaima
import view.divider.vh.CoreViewHolder

class FaqAdapter :
    RecyclerView.Adapter<CoreViewHolder<in FaqSaima>>(),
    OnFaqItemExpandListener {

    private var faqList: MutableList<FaqSaima> = mutableListOf()

    /**
     * The setter copies the given list into faqList and then redraws every row.
     */
    var faqs: List<FaqSaima>
        get() = faqList
        set(v) {
            faqList.clear()
            faqList.addAll(v)
            notifyDataSetChanged()
        }

    /**
     * FaqItemListener for expanded item FAQ question
     */
    private var expandedFaqItem: FaqItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<in FaqSaima> {
        return when (viewType) {
            1 -> FaqSaimaVH.create(parent, this)
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in FaqSaima>, position: Int) {
        // When the list is empty there is still one row (position 0, the empty holder), so faqs[0]
        // would throw; binding is skipped.
        if (isListNotEmpty()) {
            holder.onBind(faqs[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isListNotEmpty() -> 1
            else -> 0
        }
    }

    /**
     * Example: 0 FAQs gives a count of 1 with view type 0 (empty layout), and 3 FAQs give a count
     * of 3 with view type 1.
     */
    override fun getItemCount(): Int {
        return when {
            isListNotEmpty() -> faqs.size
            else -> 1
        }
    }

    private fun isListNotEmpty(): Boolean = faqs.isNotEmpty()

    override fun expandFaqItem(item: FaqItemListener) {
        // Re-toggling the same row collapses nothing here, because the row itself decides whether
        // to open or close.
        if (expandedFaqItem != item) {
            expandedFaqItem?.collapse()
            expandedFaqItem = item
        }
    }
}
