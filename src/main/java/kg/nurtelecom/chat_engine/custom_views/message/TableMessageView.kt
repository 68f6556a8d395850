/*
 * Turns the rows into inflated item views inside a new vertical LinearLayout, then swaps that
 * layout into the container. Multi-cell rows use the vertical item binding, and single-cell or
 * empty rows use the horizontal one. Every row but the last gets a divider.
 */
package kg.nurtelecom.chat_engine.custom_views.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kg.nurtelecom.chat_engine.databinding.ChatEngineItemHorizontalTableMessageBinding
import kg.nurtelecom.chat_engine.databinding.ChatEngineItemVerticalTableMessageBinding
import kg.nurtelecom.chat_engine.databinding.ChatEngineViewTableMessageBinding

/**
 * A table message: a row of two or more cells shows its first cell as the title and the others as
 * the value; a one-cell row shows just the value.
 */
class TableMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vb = ChatEngineViewTableMessageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupMessageTableView(rows: List<List<String>>) {
        val inflater = LayoutInflater.from(context)
        val table = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.forEachIndexed { index, row ->
            val isLast = index == rows.lastIndex
            if (row.size > 1) {
                ChatEngineItemVerticalTableMessageBinding.inflate(inflater, table, true).apply {
                    tvTitle.text = row.first()
                    // For example, ["Sum", "100", "KGS"] gives the title Sum and the value 100 and
                    // KGS on two lines.
                    tvValue.text = row.drop(1).joinToString("\n")
                    divider.isVisible = !isLast
                }
            } else {
                ChatEngineItemHorizontalTableMessageBinding.inflate(inflater, table, true).apply {
                    // An empty row gives an empty value instead of throwing.
                    tvValue.text = row.firstOrNull().orEmpty()
                    ivIcon.isVisible = false
                    divider.isVisible = !isLast
                }
            }
        }
        // Clearing first keeps only the newest table when the method runs again on a reused view.
        vb.flContainer.removeAllViews()
        vb.flContainer.addView(table)
    }
}
