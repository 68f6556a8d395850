/*
 * A RecyclerView view holder for one promotion, whose read or unread look comes from a
 * ReadingState strategy. The create factory picks UnreadState or ReadState from the view type and
 * adds a single-click listener. onBind saves the bound promotion for that listener and passes the
 * item's specialPriority and three views to the state.
 */
package kg.o.nurtelecom.ui.main.promotions.tape

import android.view.ViewGroup
import android.widget.ImageView
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.databinding.ItemPromotionWithPictureBinding
import storage.database.lk.model.Promotion
import view.divider.vh.CoreViewHolder

abstract class PromotionsVH(
    private val binding: ItemPromotionWithPictureBinding,
    private val readingState: ReadingState
) : CoreViewHolder<Promotion>(binding.root) {

    /**
     * These are view type codes; create treats any value other than UNREAD as read.
     */
    object Type {
        const val READ = 1
        const val UNREAD = 2
    }

    companion object {
        fun create(type: Int, parent: ViewGroup, onClick: (Promotion) -> Unit): PromotionsVH {
            val vh =  when (type) {
                Type.UNREAD -> PromotionWithPictureVH.create(
                    UnreadState(), parent
                )
                else -> PromotionWithPictureVH.create(
                    ReadState(), parent
                )
            }

            // The promotion is read at click time, so the most recently bound item is reported;
            // onBind must run before a click, or the lateinit property is uninitialized.
            vh.itemView.setOnSingleClickListener {
                onClick.invoke(vh.promotion)
            }

            return vh
        }
    }

    protected lateinit var promotion: Promotion

    abstract fun getStatusView(): ImageView

    override fun onBind(item: Promotion, isLast: Boolean) {
        // Must be stored before any click, as the listener set in create reads it.
        promotion = item
        readingState.setupView(
            item.specialPriority,
            binding.status,
            binding.frame,
            binding.image
        )
    }
}
