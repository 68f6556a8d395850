/*
 * Reads the title, done text and initial date from its arguments bundle, so they survive
 * recreation, and shows that date in the picker. On done it builds a new Calendar from the
 * picker's year, month and day. It posts that Calendar as a fragment result on the parent fragment
 * manager and then dismisses. A listener must be registered there for RESULT_KEY to receive it.
 */
package com.fendatro.chili2.view.modals.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fendatro.chili2.databinding.ChiliViewDialogDatePickerBinding
import java.util.Calendar

/**
 * A dialog to pick a date. Done hands the picked date, a Calendar under [SELECTED_DATE], to the
 * fragment manager that shows the dialog as the result [RESULT_KEY], and closes the dialog.
 */
class DatePickerDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = ChiliViewDialogDatePickerBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // A missing or non-Calendar argument falls back to the current date.
        val initial = args.getSerializable(ARG_INITIAL_DATE) as? Calendar ?: Calendar.getInstance()
        vb.tvTitle.text = args.getString(ARG_TITLE)
        vb.btnDone.text = args.getString(ARG_DONE_TEXT)
        vb.datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH))
        vb.btnDone.setOnClickListener {
            val selected = Calendar.getInstance().apply {
                // clear drops all time fields, so the result is midnight of the picked day and
                // does not carry over the current time of day.
                clear()
                set(vb.datePicker.year, vb.datePicker.month, vb.datePicker.dayOfMonth)
            }
            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(SELECTED_DATE to selected))
            dismiss()
        }
        return vb.root
    }

    companion object {
        const val RESULT_KEY = "pickerDialogResult"
        const val SELECTED_DATE = "selectedDate"
        private const val ARG_TITLE = "title"
        private const val ARG_DONE_TEXT = "doneBtnText"
        private const val ARG_INITIAL_DATE = "initialSelectedDate"

        /**
         * The title may be null, which leaves the title view empty.
         */
        fun create(doneBtnText: String, title: String? = null, initialSelectedDate: Calendar = Calendar.getInstance()) =
            DatePickerDialog().apply {
                arguments = bundleOf(
                    ARG_DONE_TEXT to doneBtnText,
                    ARG_TITLE to title,
                    ARG_INITIAL_DATE to initialSelectedDate,
                )
            }
    }
}
