// The views of layout bottom_sheet_date_picker, looked up by id in a fragment's view, as the
// Kotlin Android Extensions plugin made them.
package kotlinx.android.synthetic.main.bottom_sheet_date_picker

import android.widget.Button

import androidx.fragment.app.Fragment

import kg.o.nurtelecom.wallet.R

val Fragment.btn_today: Button get() = requireView().findViewById(R.id.btn_today)
val Fragment.btn_last_week: Button get() = requireView().findViewById(R.id.btn_last_week)
val Fragment.btn_last_month: Button get() = requireView().findViewById(R.id.btn_last_month)
val Fragment.btn_choose_period: Button get() = requireView().findViewById(R.id.btn_choose_period)
val Fragment.btn_clear: Button get() = requireView().findViewById(R.id.btn_clear)
