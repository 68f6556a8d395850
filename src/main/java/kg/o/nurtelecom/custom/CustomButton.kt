/*
 * A card row with a header, a "used of max" counter and an arrow, enabled or disabled by comparing
 * a used count with maxNum. Setters return this so calls can be chained. setMaxNum and
 * setShouldDisableOnMaxNumExceeded only store values, and the enabled state is recomputed only
 * inside updateNumsLeft, so they should be called before it.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import core.extension.getColorFromAttr
import core.extension.setColoredDrawable
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.RowAddNumBinding

class CustomButton : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Property initializers and init blocks run in declaration order after any of the three super
     * constructors, so binding exists before the init block below uses ivArrow.
     */
    private val binding = RowAddNumBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * maxNum starts at 0, so before setMaxNum any usedNum of 0 or more counts as the limit being
     * reached.
     */
    private var maxNum: Int = 0
    private var shouldDisableOnMaxNumExceeded = true

    private fun init(context: Context) {
        binding.ivArrow.setColoredDrawable(R.drawable.ic_keyboard_arrow_right, R.attr.iconColor)
    }

    init {
        init(context)
    }

    fun setMaxNum(maxNum: Int): CustomButton {
        this.maxNum = maxNum
        return this
    }

    fun setHeader(headerText: String): CustomButton {
        binding.tvHeader.text = headerText
        return this
    }

    fun setOnAddClickListener(action: () -> Unit) {
        binding.ivAddToMyNumber.setOnSingleClickListener { action() }
    }

    /**
     * This overload takes a Kotlin lambda rather than overriding View.setOnClickListener, and it
     * attaches the listener to the inner clRootView.
     */
    fun setOnClickListener(action: () -> Unit) {
        binding.clRootView.setOnSingleClickListener { action() }
    }

    fun setShouldDisableOnMaxNumExceeded(shouldDisable: Boolean) : CustomButton {
        this.shouldDisableOnMaxNumExceeded = shouldDisable
        return this
    }

    fun updateNumsLeft(usedNum: Int) {
        binding.tvHowManyNumbers.text = context.getString(R.string.from, usedNum, maxNum)
        toggleIsEnabledState(usedNum)
    }

    private fun toggleIsEnabledState(usedNum: Int) {
        // Example: with maxNum 3, usedNum 3 disables the row unless the flag was set to false,
        // while usedNum 2 enables it.
        if (usedNum >= maxNum) if (!shouldDisableOnMaxNumExceeded) enable() else disable()
        else enable()
    }

    /**
     * disable is public, so callers can disable the row regardless of the count, but the next
     * updateNumsLeft may enable it again.
     */
    fun disable() {
        binding.clRootView.apply {
            isEnabled = false
        }
        this.background.alpha = 40
        binding.tvHeader.setTextColor(resources.getColor(R.color.gray_1))
        binding.ivArrow.background.alpha = 40
    }

    private fun enable() {
        binding.clRootView.apply {
            isEnabled = true
        }
        this.background.alpha = 100
        binding.tvHeader.setTextColor(context.getColorFromAttr(R.attr.textPrimaryColor))
        binding.ivArrow.background.alpha = 100
    }
}
