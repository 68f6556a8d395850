/*
 * Extends BaseCellView with a SwitchCompat placed at the end through addEndView. The switch's
 * checked state and visibility come from the ToggleCellView attributes. A tap anywhere on
 * vb.rootView toggles the switch, so the checked-change listener fires for taps on the row as well
 * as on the switch itself.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.fendatro.chili2.R

/**
 * A cell with a switch at its end.
 */
open class ToggleCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toggleCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_BaseCellViewStyle_Toggle,
) : BaseCellView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * protected, so subclasses can reach the switch directly.
     */
    protected val switchView = SwitchCompat(context)

    init {
        addEndView(switchView)
        context.obtainStyledAttributes(attrs, R.styleable.ToggleCellView, defStyleAttr, defStyleRes).run {
            setIsSwitchChecked(getBoolean(R.styleable.ToggleCellView_isSwitchChecked, false))
            switchView.visibility =
                if (getBoolean(R.styleable.ToggleCellView_isSwitchVisible, true)) View.VISIBLE else View.GONE
            recycle()
        }
        // toggle() flips the checked state and fires any checked-change listener that is set.
        vb.rootView.setOnClickListener { switchView.toggle() }
    }

    fun setIsSwitchChecked(isChecked: Boolean) {
        switchView.isChecked = isChecked
    }

    fun isChecked(): Boolean = switchView.isChecked

    fun setIsSwitchEnabled(isEnabled: Boolean) {
        switchView.isEnabled = isEnabled
        // Disabling also passes false to setIsSurfaceClickable, so the row and the switch follow
        // one flag.
        setIsSurfaceClickable(isEnabled)
    }

    fun setOnCheckChangeListener(listener: (CompoundButton, Boolean) -> Unit) {
        switchView.setOnCheckedChangeListener { button, checked -> listener(button, checked) }
    }
}
