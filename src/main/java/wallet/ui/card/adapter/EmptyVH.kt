/*
 * Shows the placeholder row for an empty card section. The bound item is an Int code, and onBind
 * maps code 3 to the bank-card icon and label and code 5 to the discount-card ones.
 */
package wallet.ui.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder

class EmptyVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    companion object {
        fun create(parent: ViewGroup): EmptyVH {
            // Inflating with attachToRoot set to false takes the parent's layout params without
            // attaching the view; the RecyclerView attaches it itself.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_card, parent, false)
            return EmptyVH(itemView)
        }
    }

    override fun onBind(item: Any, isLast: Boolean) {
        // 3: empty bank cards, 5: empty discount cards
        when (item as Int) {
            3 -> setupView(R.drawable.ic_credit_empty, R.string.empty_credit_label)
            5 -> setupView(R.drawable.ic_discount_empty, R.string.empty_discount_label)
        }
    }

    fun setupView(@DrawableRes icon: Int, @StringRes text: Int) {
        itemView.run {
            // The drawable is set as the view's background, not as its image source.
            findViewById<ImageView>(R.id.iv_icon).background = resources.getDrawable(icon)
            findViewById<TextView>(R.id.tv_title).text = resources.getString(text)
        }
    }
}
