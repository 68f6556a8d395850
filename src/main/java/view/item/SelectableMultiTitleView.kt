/*
 * A selectable row with a title, an optional subtitle, a selection control and a divider. It can
 * be set up from XML attributes or from code. The constructors that receive attributes read the
 * title, subtitle and divider flag from the shared styleable. The context-only constructor reads
 * nothing and keeps the layout's defaults. Checked state is held only by the inner control, so
 * isChecked and setChecked pass straight through to it.
 */
package view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewSelectableMultiTitleBinding

class SelectableMultiTitleView : ConstraintLayout {

    private val binding = ViewSelectableMultiTitleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        // Without attributes there is nothing to read, and the divider keeps its layout
        // visibility.
        attrs ?: return
        with(context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)) {
            getString(R.styleable.MoyOCustomAttributes_title)?.let(::setTitle)
            getString(R.styleable.MoyOCustomAttributes_subtitle)?.let(::setSubtitle)

            // The hide_divider attribute defaults to false, so the divider is shown explicitly
            // unless the attribute asks to hide it.
            if (getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)) removeDivider() else binding.divider.visible()
            recycle()
        }
    }

    fun setTitle(label: CharSequence?) {
        binding.tvTitle.text = label
    }

    fun setSubtitle(label: CharSequence?) {
        with(binding.tvSubtitle) {
            // The subtitle is shown on every call, even for a null label, which leaves an empty
            // but visible line.
            visible()
            text = label
        }
    }

    fun isChecked() = binding.rbSelect.isChecked

    fun setChecked(isChecked: Boolean) {
        binding.rbSelect.isChecked = isChecked
    }

    fun removeDivider() {
        binding.divider.gone()
    }
}
