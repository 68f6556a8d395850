/*
 * Shows one credit history entry in a DetailCellView: create inflates item_credit_history and
 * binds it, and onBind copies the name, description, sum and icon of a HistoryItem into the cell.
 * The sum goes through the private setValue extension below, which picks its sign and colour
 * before handing the text to the cell.
 */
package o.credits.ui.history.list.vh

import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.cells.DetailCellView
import core.extension.inflate
import o.credits.R
import o.credits.databinding.ItemCreditHistoryBinding
import o.credits.model.HistoryItem
import storage.extension.takeIfNotEmpty
import storage.extension.toPaymentFormat
import view.divider.vh.CoreViewHolder

class HistoryVH(
    private val binding: ItemCreditHistoryBinding
) : CoreViewHolder<HistoryItem>(binding.root) {

    override fun onBind(item: HistoryItem, isLast: Boolean) {
        with(binding) {
            dcvHistoryItem.apply {
                setTitle(item.name)
                setSubtitle(item.desc)
                setValue(item.sum)
                // An empty icon is loaded as null: the row shows the stub, not the icon it showed before.
                setIconUrl(item.icon.takeIfNotEmpty())
            }
        }
    }

    private fun DetailCellView.setValue(sum: Double){
        // Only strictly positive sums get a leading plus and the green colour; zero and negative
        // sums keep the text of toPaymentFormat unchanged and use the text colour, so 0.0 shows
        // with no sign.
        val (value, color) = when{
            sum > 0 -> "+${sum.toPaymentFormat}" to R.color.green_4
            else -> sum.toPaymentFormat to R.color.text
        }
        // The text is parsed as HTML, so any markup in the formatted sum is rendered rather than
        // shown as characters.
        setValue(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY))
        setValueTextColor(itemView.context.getColor(color))
    }

    companion object {

        fun create(parent: ViewGroup): HistoryVH{
            return HistoryVH(
                ItemCreditHistoryBinding.bind(
                    parent.inflate(R.layout.item_credit_history)
                )
            )
        }

    }

}
