/*
 * Shows a flat, rounded card with a title and a balance, and can swap its chevron for a text
 * action that runs a callback when tapped. The binding inflates and attaches the layout while the
 * view is constructed, and init then applies the card styling. Callers fill in content through the
 * setters, in any order.
 */
package view.item

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import extensions.color
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewBalanceActionBinding

class ActionBalanceView : CardView {

    private val binding = ViewBalanceActionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        setupView()
    }

    private fun setupView() {
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.card_corner_radius)
        setCardBackgroundColor(context.color(R.color.surface))
    }

    /**
     * A null value is ignored, so whatever balance was shown before stays in place instead of
     * being cleared.
     */
    fun setBalance(value: Spanned?) {
        if (value != null) {
            binding.tvBalance.text = value
        }
    }

    fun setTitle(value: String) {
        binding.tvTitle.text = value
    }

    /**
     * Hides the chevron and shows the action text in its place. With no callback given, a tap does
     * nothing.
     */
    fun setAction(title: String, action: () -> Unit = {}) {
        binding.ivShevron.gone()
        binding.tvAction.apply {
            visible()
            text = title
            setOnSingleClickListener {
                action()
            }
        }
    }
}
