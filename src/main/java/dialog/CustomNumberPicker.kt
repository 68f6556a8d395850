/*
 * A LinearLayout that shows an alert dialog with a number picker limited to 1 through 31 and
 * reports the chosen value to a listener when Done is tapped.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.CustomNumberPickerDialogBinding

class CustomNumberPicker : LinearLayout {
    private var minValue = 1
    private var maxValue = 31
    /**
     * Must be set through setListener before Done is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    fun interface Listener {
        fun onNumberSelected(value: Int)
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * Returns this so setListener can be chained with showNumberPickerDialog.
     */
    fun setListener(listener: Listener): CustomNumberPicker {
        this.listener = listener
        return this
    }

    fun showNumberPickerDialog() {
        val binding: CustomNumberPickerDialogBinding = CustomNumberPickerDialogBinding.inflate(LayoutInflater.from(context))

        binding.apply {
            numberPicker.apply {
                // The qualified references are needed because inside apply the bare names resolve
                // to the picker's own properties.
                minValue = this@CustomNumberPicker.minValue
                maxValue = this@CustomNumberPicker.maxValue
            }
        }


        val dialog = AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setView(binding.root).create()

        binding.btnDone.setOnClickListener {
            listener.onNumberSelected(binding.numberPicker.value)
            dialog.dismiss()
        }
        dialog.show()
    }
}
