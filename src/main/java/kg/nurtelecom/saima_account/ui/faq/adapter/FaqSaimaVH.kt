/*
 * Shows one FAQ question with a collapsible answer panel and an arrow icon that rotates with it. A
 * click on the row runs toogleAnswer, which first reports to the adapter's
 * OnFaqItemExpandListener. It then expands or collapses depending on whether the answer is GONE.
 * expand and collapse return early when the panel is already in their target state, so the adapter
 * may call collapse on a row that is already closed.
 */
package kg.nurtelecom.saima_account.ui.faq.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import core.extension.inflate
import core.utils.CustomAnimation
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemFaqSaimaBinding
import kg.nurtelecom.saima_account.domain.FaqSaima
import view.divider.vh.CoreViewHolder

class FaqSaimaVH(val binding: ItemFaqSaimaBinding) : CoreViewHolder<FaqSaima>(binding.root),
    FaqItemListener {

    var listener: OnFaqItemExpandListener? = null

    /**
     * A recycled holder may have been left open, so binding always resets the answer to hidden and
     * stops any arrow rotation.
     */
    override fun onBind(item: FaqSaima, isLast: Boolean) {
        binding.apply {
            tvQuery.text = item.question
            tvAnswer.text = item.answer
            llFaqAnswer.visibility = View.GONE
            ivExpand.clearAnimation()
            itemView.setOnClickListener {
                toogleAnswer()
            }
        }
    }

    override fun toogleAnswer() {
        // Inform adapter that current item is being toggled.
        listener?.expandFaqItem(this)

        if (binding.llFaqAnswer.visibility == View.GONE) {
            expand()
        } else {
            collapse()
        }
    }

    override fun expand() {
        if (binding.llFaqAnswer.visibility != View.GONE) return
        CustomAnimation.slideDown(binding.llFaqAnswer)

        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_left)
        binding.ivExpand.startAnimation(animation)
    }

    override fun collapse() {
        if (binding.llFaqAnswer.visibility == View.GONE) return
        CustomAnimation.slideUp(binding.llFaqAnswer)

        val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_right)
        binding.ivExpand.startAnimation(animation)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: OnFaqItemExpandListener
        ): FaqSaimaVH {
            // The listener is set right after construction; without it, toggles would never reach
            // the adapter.
            return FaqSaimaVH(ItemFaqSaimaBinding.bind(parent.inflate(R.layout.item_faq_saima)))
                .also { it.listener = listener }
        }
    }
}
