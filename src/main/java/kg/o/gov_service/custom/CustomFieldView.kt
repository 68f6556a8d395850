/*
 * Compound view that inflates a subject label, an info text and a divider into itself, fills the
 * two texts from XML attributes at construction, and lets code change them later.
 */
package kg.o.gov_service.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import core.extension.string
import extensions.setIsVisible

import kg.o.gov_service.R
import kg.o.gov_service.databinding.CarFieldInfoBinding

class CustomFieldView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: CarFieldInfoBinding =
        CarFieldInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarCheckFieldCustomAttributes)
        // Absent attributes are skipped, which keeps the layout's own text.
        typedArray.getString(R.styleable.CarCheckFieldCustomAttributes_subject)?.let { setTitleOfSubject(it) }
        typedArray.getString(R.styleable.CarCheckFieldCustomAttributes_info)?.let { setInfo(it) }
        // Recycling hands the TypedArray back, so it must come after both reads.
        typedArray.recycle()
    }

    fun setTitleOfSubject(label: String?) {
        binding.subject.text = label
    }

    fun setDividerVisibility(value: Boolean) {
        binding.divider.setIsVisible(value)
    }

    fun setInfo(value: String?) {
        binding.info.text = value
    }

    /**
     * Reads back whatever text the info view shows at the moment.
     */
    fun getValue() = binding.info.string
}
