/*
 * Draws one TopCardInfo into the card view of the item_topcard layout and sends the card's clicks
 * to the adapter's listener. The create factory sets the lateinit listener before any bind, and
 * every click lambda reads it. Without that, a click would throw.
 */
package o.credits.ui.main.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import o.credits.R
import o.credits.databinding.ItemTopcardBinding
import o.credits.model.TopCardInfo
import o.credits.model.TopCardStatus
import view.divider.vh.CoreViewHolder

class TopcardsVH(private val binding: ItemTopcardBinding) : CoreViewHolder<TopCardInfo>(binding.root) {
    lateinit var creditItem: TopCardInfo
    lateinit var listener: TopcardsAdapter.Listener

    override fun onBind(item: TopCardInfo, isLast: Boolean) {
        creditItem = item

        with(binding.tcvTopcard) {
            item.title?.let { setTitle(it) }
            // A missing sum is shown as 0.0. For example, a null availableSum with actual 500.0
            // becomes amounts (500.0, 0.0).
            setAmounts(item.actualAvailableSum ?: 0.0, item.availableSum ?: 0.0)
            item.icons?.let { setIcons(it) }
            // Progress is set only when actualAvailableSum is present. Otherwise the progress from
            // the view's previous bind stays.
            item.actualAvailableSum?.let { setProgress(it, item.availableSum ?: 0.0) }

            // A null status calls no state setter, so a recycled view keeps its earlier visual
            // state.
            when (item.state?.status) {
                TopCardStatus.ACTIVE -> setActiveState()
                TopCardStatus.BLOCKED -> {
                    setLockedState()
                    // The lock-details listener is attached only for BLOCKED cards.
                    setLockDetailsClickListener {
                        listener.onLockCardDetailsClick()
                    }
                }
                TopCardStatus.IN_CHECK -> setInCheckState()
                TopCardStatus.IN_PROCESS -> setInProgressState()
                null -> Unit
            }

            setOnActionClickListener {
                listener.onActionClick(item)
            }

            setOnAddClickListener {
                listener.onBalanceTopUpClick()
            }

            setOnSingleClickListener { listener.onCardClick(item) }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: TopcardsAdapter.Listener): TopcardsVH =
            TopcardsVH(ItemTopcardBinding.bind(parent.inflate(R.layout.item_topcard))).apply {
                this.listener = listener
            }
    }
}
