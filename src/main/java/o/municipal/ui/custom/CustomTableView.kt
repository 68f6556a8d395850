/*
 * Inflates a four-row table into this ConstraintLayout and fills the row titles for bill, address,
 * receiver and template name from a ViewValue.
 */
package o.municipal.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import o.municipal.databinding.ViewCustomTableBinding

class CustomTableView(
    context: Context, private val attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var binding: ViewCustomTableBinding

    init {
        binding = ViewCustomTableBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    /**
     * A null ViewValue leaves every row as it was; a null field clears its row to an empty title.
     */
    fun setupView(values: ViewValue?) {
        values?.let {
            binding.billRow.setTitle(it.bill ?: "")
            binding.addressRow.setTitle(it.address ?: "")
            binding.receiverRow.setTitle(it.receiver ?: "")
            binding.nameRow.setTitle(it.templateName ?: "")
        }
    }

    /**
     * Holds the four optional texts, each defaulting to null.
     */
    data class ViewValue(
        var bill: String? = null,
        var address: String? = null,
        var receiver: String? = null,
        var templateName: String? = null
    )
}
