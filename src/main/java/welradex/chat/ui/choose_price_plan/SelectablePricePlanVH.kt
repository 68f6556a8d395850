/*
 * Shows one price plan as a row made of a title and a column of value cells, with one cell per
 * block. create inflates the binding, builds the column from the blocks and wires the two buttons
 * once per holder. onBind then fills each cell by matching its tag against the plan's param types.
 * A cell with no match falls back to the default text stored when the cell was created. Clicks
 * report bindingAdapterPosition to the listener, so the receiver must map that position back to an
 * item.
 */
package welradex.chat.ui.choose_price_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import extensions.setOnSingleClickListener

import welradex.chat.R
import welradex.chat.data.price_plan.PricePlan
import welradex.chat.databinding.ItemSelectablePricePlanBinding

class SelectablePricePlanVH(val vb: ItemSelectablePricePlanBinding) :
    RecyclerView.ViewHolder(vb.root) {

    /**
     * Null until createValuesColumn runs; while it is null, onBind only sets the title.
     */
    var valuesColumn: LinearLayout? = null

    /**
     * Filled by createParamTextView and read by onBind, so a recycled cell drops the previous
     * plan's value and shows its default again.
     */
    private val defaultTexts = mutableMapOf<TextView, CharSequence?>()

    companion object {
        fun create(
            parent: ViewGroup,
            textViewBlocks: List<TextViewBlock>,
            pricePlanInteractListener: PricePlanInteractListener
        ): SelectablePricePlanVH {
            return SelectablePricePlanVH(
                ItemSelectablePricePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).apply {
                createValuesColumn(parent, textViewBlocks)
                setupListener(pricePlanInteractListener)
            }
        }
    }

    /**
     * Every child of the column is cast to TextView, so only the TextViews from
     * createParamTextView may be added to it.
     */
    fun onBind(tariff: PricePlan): Unit = with(vb) {
        tvTitle.text = tariff.ppName

        // Each value cell is tagged with the param type whose value it shows
        valuesColumn?.children?.forEach { view ->
            val textView = view as TextView
            // A cell matches a param when paramType.toString() equals its tag. A cell with no
            // match, or with a null value, shows its block's default value.
            tariff.pricePlanParamModels?.firstOrNull { paramModel ->
                paramModel.paramType.toString() == textView.tag
            }?.paramValue?.let { paramValue ->
                HtmlCompat.fromHtml(paramValue, HtmlCompat.FROM_HTML_MODE_LEGACY)?.let {
                    // Values are parsed as HTML. A null parse result shows the default value.
                    textView.text = it
                }
            } ?: run { textView.text = defaultTexts[textView] }
        }
    }

    private fun createValuesColumn(parent: ViewGroup, rows: List<TextViewBlock>) {
        // Drops any column added by an earlier call, so calling this again replaces the column
        // instead of stacking a second one.
        vb.flValues.removeView(valuesColumn)

        valuesColumn = LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        // Cells are added in block order, so the block list sets the top-to-bottom order of
        // values.
        rows.forEach { row ->
            valuesColumn?.addView(createParamTextView(parent, row))
        }

        vb.flValues.addView(valuesColumn)
    }

    private fun createParamTextView(parent: ViewGroup, block: TextViewBlock): TextView {
        return TextView(parent.context, null, 0, R.style.SelectablePricePlanParamValueText).apply {
            // Width and height go straight into layout params, so they may be sizes in pixels or
            // the MATCH_PARENT and WRAP_CONTENT constants.
            layoutParams = LinearLayout.LayoutParams(block.width, block.height)
            tag = block.tag
            text = block.defaultValue
            defaultTexts[this] = block.defaultValue
        }
    }

    private fun setupListener(clickListener: PricePlanInteractListener) {
        vb.btnDetail.setOnSingleClickListener {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no bound
            // item, and it is passed on unchanged.
            clickListener.onDetailClick(bindingAdapterPosition)
        }

        vb.btnChoose.setOnSingleClickListener {
            clickListener.onSelect(bindingAdapterPosition)
        }
    }
}
