/*
 * Compound view whose count text comes from an XML attribute at construction and can be replaced
 * later through setCount.
 */
package kg.o.gov_service.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import kg.o.gov_service.R
import kg.o.gov_service.databinding.OwnersIconCountViewBinding

class OwnerCustomIconWithCount(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: OwnersIconCountViewBinding =
        OwnersIconCountViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarCheckOwnersCustomAttributes)
        // The count is read as a string, so the attribute text is shown unparsed; if it is absent,
        // the layout's own text stays.
        typedArray.getString(R.styleable.CarCheckOwnersCustomAttributes_count)?.let { setCount(it) }
        typedArray.recycle()
    }

    fun setCount(value: String?) {
        binding.orders.text = value
    }
}
