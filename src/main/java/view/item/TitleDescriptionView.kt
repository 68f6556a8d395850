/*
 * A label-value row with a divider, configured from XML attributes or from code. The XML
 * constructors read the title, value, value colour and divider flag from the TitleDescriptionView
 * styleable. The context-only constructor applies none of these. Note the mapping: setTitle fills
 * tvLabel, while both setValue overloads fill tvTitle. tvTitle is also the view whose colour
 * setValueTextColor changes.
 */
package view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import extensions.color
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewTitleDescriptionBinding

class TitleDescriptionView : LinearLayout {

    private val binding = ViewTitleDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        attrs ?: return
        with(
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TitleDescriptionView
            )
        ) {
            getString(R.styleable.TitleDescriptionView_title)?.let(::setTitle)
            getString(R.styleable.TitleDescriptionView_value)?.let(::setValue)
            // Falls back to R.color.text when the attribute is missing, so every XML-created view
            // gets an explicit value colour.
            setValueTextColor(
                getResourceId(
                    R.styleable.TitleDescriptionView_valueTextColor,
                    R.color.text
                )
            )
            // The flag defaults to false, so the divider is made visible unless the XML hides it.
            hideDivider(getBoolean(R.styleable.TitleDescriptionView_hide_divider, false))
            recycle()
        }
    }

    fun setTitle(label: String?) {
        binding.tvLabel.text = label
    }

    fun setValue(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * Overload for string resources, so callers need not resolve the text themselves.
     */
    fun setValue(@StringRes titleResId: Int) {
        binding.tvTitle.setText(titleResId)
    }

    fun setValueTextColor(@ColorRes colorRes: Int) {
        // Expects a colour resource id, not a colour int. The id is resolved through the context
        // on each call.
        binding.tvTitle.setTextColor(context.color(colorRes))
    }

    fun hideDivider(hideDivider: Boolean) {
        // Both branches set the visibility explicitly, so calling this again can show a divider
        // that was hidden before.
        if (hideDivider) {
            removeDivider()
        } else {
            binding.divider.visible()
        }
    }

    private fun removeDivider() {
        binding.divider.gone()
    }
}
