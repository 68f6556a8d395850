/*
 * Builds and binds a document row. create makes a full-width BaseCellView with no divider and a
 * bottom margin, and attaches a click handler once. onBind stores the item and shows its name with
 * HTML markup turned into plain text.
 */
package o.credits.ui.credit.info.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setBottomMargin
import extensions.setOnSingleClickListener
import o.credits.R
import o.credits.model.DocumentInfo
import view.divider.vh.CoreViewHolder

class CreditDocumentVH(itemView: View) : CoreViewHolder<DocumentInfo>(itemView) {

    /**
     * Set by onBind and read by the click handler, so a click reports the item bound most
     * recently.
     */
    lateinit var document: DocumentInfo

    override fun onBind(item: DocumentInfo, isLast: Boolean) {
        document = item
        (itemView as BaseCellView).setTitle(item.name?.parseAsHtml()?.toString())
    }

    companion object {
        fun create(parent: ViewGroup, performOnClick: (DocumentInfo) -> Unit): CreditDocumentVH {
            val context = parent.context
            return CreditDocumentVH(
                BaseCellView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setDividerVisibility(false)
                    // getDimension returns pixels as a Float, and toInt drops the fraction.
                    setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
                }
            ).apply {
                // The handler reads document when the click happens, not when the row is created,
                // so recycled rows report their current item.
                itemView.setOnSingleClickListener { performOnClick(document) }
            }
        }
    }
}
