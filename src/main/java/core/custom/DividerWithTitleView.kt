/*
 * A horizontal divider with a text label, inflated from a layout and labeled from the label XML
 * attribute. Only an XML constructor exists, so it must be created with attributes. setTitle can
 * change or clear the label later.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.DividerWithTitleBinding

class DividerWithTitleView : ConstraintLayout {
    /**
     * This initializer runs before the constructor body, so the binding already exists when
     * initView reads the attributes.
     */
    val binding: DividerWithTitleBinding =
        DividerWithTitleBinding.inflate(LayoutInflater.from(context), this, true)
    private val attrs: AttributeSet

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrs = attrs
        initView()
    }

    private fun initView() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)
        val label = typedArray.getString(R.styleable.MoyOCustomAttributes_label)
        // A missing label attribute leaves the layout's own text in place.
        label?.let { binding.tvLabel.text = it }

        typedArray.recycle()
    }

    fun setTitle(title: String?) {
        // Passing null clears the label text.
        binding.tvLabel.text = title
    }
}
