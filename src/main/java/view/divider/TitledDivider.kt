/*
 * A ConstraintLayout that shows a title and a clickable action text from an inflated layout. Each
 * constructor reads the XML attributes once through initView, and afterwards callers adjust text,
 * color, typeface, margins, padding and visibility through setters that go straight to the two
 * bound text views. Setting action text or a click action also makes the action view visible, and
 * setActionButtonVisible switches it between VISIBLE and GONE.
 */
package view.divider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import extensions.color
import extensions.getRegularTypeface
import extensions.setLeftMargin
import extensions.setMargin
import extensions.setOnSingleClickListener
import extensions.updateTopMargin
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.TitledDividerBinding

class TitledDivider : ConstraintLayout {

    /**
     * The binding is created in a property initializer, which runs before any constructor body, so
     * the views already exist when initView runs. Passing this as the parent attaches the inflated
     * children to this layout.
     */
    private val binding = TitledDividerBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // The one-argument constructor passes null attrs. Then no strings are found, so the
        // setters are skipped and the action visibility falls back to its default of true.
        context?.obtainStyledAttributes(
            attrs,
            R.styleable.MoyOCustomAttributes
        )?.let {
            it.getString(R.styleable.MoyOCustomAttributes_title)
                ?.let(::setTitle)
            it.getString(R.styleable.MoyOCustomAttributes_clickable_text)
                ?.let(::setClickableText)
            // Visibility is applied after setClickableText, so an XML value of false hides the
            // action even when clickable text is given.
            setActionButtonVisible(it.getBoolean(R.styleable.MoyOCustomAttributes_clickable_text_visible, true))
            // Recycles the TypedArray after all values are read.
            it.recycle()
        }
    }

    fun setTitle(label: String) {
        binding.tvTitle.text = label
    }

    fun changeTitleColor(@ColorRes colorId: Int) {
        binding.tvTitle.setTextColor(context.color(colorId))
    }

    fun changeTitleStyle() {
        binding.tvTitle.typeface = context.getRegularTypeface()
    }

    fun updateTitleLeftMargin(margin: Float) {
        binding.tvTitle.setLeftMargin(margin)
    }

    fun updateTitleTopMargin(margin: Float) {
        binding.tvTitle.updateTopMargin(margin)
    }

    fun setClickableText(label: String) {
        binding.tvClickable.visible()
        binding.tvClickable.text = label
    }

    /**
     * Calling this also makes the action visible, which undoes an earlier
     * setActionButtonVisible(false).
     */
    fun setOnClick(action: () -> Unit = {}) {
        binding.tvClickable.apply {
            visible()
            setOnSingleClickListener {
                action()
            }
        }
    }

    fun setTitleMargin(margin: Int) {
        binding.tvTitle.setMargin(margin)
    }

    fun setClickableMargin(margin: Int) {
        binding.tvClickable.setMargin(margin)
    }

    fun setTitlePadding(padding: Int) {
        binding.tvTitle.setPadding(padding)
    }

    fun setClickablePadding(padding: Int) {
        binding.tvClickable.setPadding(padding)
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE action still reports true.
     */
    fun isActionButtonVisible() = binding.tvClickable.visibility != View.GONE

    fun setActionButtonVisible(value: Boolean) {
        binding.tvClickable.visibility = if (value) View.VISIBLE else View.GONE
    }
}
