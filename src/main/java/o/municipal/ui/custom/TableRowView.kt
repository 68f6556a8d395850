/*
 * A table row with a title, a value and a divider. At construction it reads the title and the
 * hide_divider flag from XML attributes, and callers can later set the value or centre the title.
 */
package o.municipal.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import core.extension.invisible
import o.municipal.R
import o.municipal.databinding.TableRowViewBinding

class TableRowView(
    context: Context, private val attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: TableRowViewBinding = TableRowViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * This runs after binding is set up, because binding is declared above it, so initView can
     * reach the views.
     */
    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet? = null) {
        // With no attributes, the title and divider stay as the layout defines them.
        attrs ?: return

        context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes).run {
            getString(R.styleable.MoyOCustomAttributes_title)?.let { setTitle(it) }
            // The divider is made invisible, not gone, so its space in the row stays.
            if (this.getBoolean(R.styleable.MoyOCustomAttributes_hide_divider, false)) {
                binding.divider.invisible()
            }
            // The styled attributes are recycled only after both reads are done.
            recycle()
        }
    }

    private fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setTitleGravityCenter() {
        // The cast works only while the title's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        val params = binding.tvTitle.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        // A weight of 1 makes the title take the width left over after its siblings.
        params.weight = 1F
        binding.tvTitle.layoutParams = params
    }

    fun setValue(value: String?) {
        binding.tvValue.text = value
    }
}
