/*
 * Text row that shows exactly one of two labels, a hint or a title. Each setter shows its own view
 * and hides the other one, and initView passes the hint and title attributes through these same
 * setters.
 */
package view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import extensions.visible
import extensions.gone

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewNavigatorRawBinding

/**
 *  Row showing either a **hint** or a **title**; setting one hides the other.
 */

class NavigatorRowView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Declared before init, so the binding is inflated before initView runs.
     */
    private val binding: ViewNavigatorRawBinding = ViewNavigatorRawBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        initView(attrs)
    }

    /**
     * The hint is applied before the title, so when a layout sets both, the title stays visible
     * and the hint is hidden.
     */
    private fun initView(attrs: AttributeSet? = null) {
        context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes).apply {
            getString(R.styleable.MoyOCustomAttributes_android_hint).also {
                if (it != null) {
                    setHint(it)
                }
            }
            getString(R.styleable.MoyOCustomAttributes_title).also {
                if (it != null) {
                    setTitle(it)
                }
            }
            recycle()
        }
    }

    /**
     * A null label still shows the hint view and hides the title, leaving an empty hint.
     */
    fun setHint(label: String?) {
        with(binding.tvHint) {
            visible()
            hideTitle()
            text = label
        }
    }

    fun setTitle(label: String?) {
        with(binding.tvTitle) {
            visible()
            hideHint()
            text = label
        }
    }

    private fun hideTitle() {
        binding.tvTitle.gone()
    }

    private fun hideHint() {
        binding.tvHint.gone()
    }
}
