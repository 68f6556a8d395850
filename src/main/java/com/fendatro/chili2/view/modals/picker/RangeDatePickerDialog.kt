/*
 * create stores the labels, the initial date and the listener in fields, and both pickers start at
 * that same initial date. Done turns each picker into a Calendar at the start of its day. It
 * passes start and end to the listener in that order, then dismisses.
 */
package com.fendatro.chili2.view.modals.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.fendatro.chili2.databinding.ChiliViewDialogRangeDatePickerBinding
import java.util.Calendar

/**
 * A dialog to pick a period: its start and its end, each on its own date picker. Done hands both
 * to the listener and closes the dialog.
 */
class RangeDatePickerDialog : DialogFragment() {

    private var btnTitle: String? = null
    private var periodStartLabel: String? = null
    private var periodEndLabel: String? = null
    private var initialSelectedDate: Calendar = Calendar.getInstance()
    /**
     * This is null when the dialog was not made by create; in that case done only dismisses.
     */
    private var listener: RangePickerListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = ChiliViewDialogRangeDatePickerBinding.inflate(inflater, container, false)
        vb.btnDone.text = btnTitle
        vb.tvTitleFrom.text = periodStartLabel
        vb.tvTitleTo.text = periodEndLabel
        listOf(vb.datePickerFrom, vb.datePickerTo).forEach {
            it.updateDate(
                initialSelectedDate.get(Calendar.YEAR),
                initialSelectedDate.get(Calendar.MONTH),
                initialSelectedDate.get(Calendar.DAY_OF_MONTH)
            )
        }
        vb.btnDone.setOnClickListener {
            // The two dates are passed exactly as picked, so the end may be earlier than the
            // start.
            listener?.onRangeSelected(vb.datePickerFrom.toCalendar(), vb.datePickerTo.toCalendar())
            dismiss()
        }
        return vb.root
    }

    /**
     * clear drops all time fields first, so each result is the picked date at midnight with no
     * leftover time of day.
     */
    private fun DatePicker.toCalendar() = Calendar.getInstance().apply {
        clear()
        set(year, month, dayOfMonth)
    }

    companion object {
        fun create(
            btnTitle: String,
            periodStartLabel: String,
            periodEndLabel: String,
            initialSelectedDate: Calendar,
            listener: RangePickerListener,
        ) = RangeDatePickerDialog().also {
            it.btnTitle = btnTitle
            it.periodStartLabel = periodStartLabel
            it.periodEndLabel = periodEndLabel
            it.initialSelectedDate = initialSelectedDate
            it.listener = listener
        }
    }
}
