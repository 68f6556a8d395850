/*
 * A bottom sheet that lets the user pick a date range, either one of three preset periods or a
 * custom range from a separate picker dialog. An instance must be built through create, which
 * fills the three lateinit fields that every click handler reads. A preset click writes the
 * computed pair into the shared datePair, notifies the listener with isCustom false and dismisses.
 * A confirmed custom range marks the helper's period as CUSTOM_PERIOD, notifies with true and
 * dismisses.
 */
package wallet.ui.custom

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import bottom_sheet.BaseBottomSheetDialogFragment

import core.custom.CustomPeriodPicker
import core.utils.DatePeriodHelper
import core.utils.DatePeriodPickerHelper
import core.utils.Period

import extensions.setOnSingleClickListener

import kg.o.nurtelecom.wallet.databinding.BottomSheetDatePickerBinding

import kotlinx.android.synthetic.main.bottom_sheet_date_picker.*

class DatePickerBottomSheet : BaseBottomSheetDialogFragment<BottomSheetDatePickerBinding>() {

    // Shared with the caller and with the custom picker, so a value written here is visible to
    // whoever holds the same LiveData.
    private lateinit var datePair: MutableLiveData<Pair<String, String>>
    private lateinit var listener: Listener
    private lateinit var periodHelper: DatePeriodPickerHelper

    override fun inflateViewBinging() = BottomSheetDatePickerBinding.inflate(layoutInflater)

    interface Listener {
        // The default body is empty, so implementers override it only if they need it; isCustom is
        // true only from the custom picker callback.
        fun onDateChosen(isCustom: Boolean = false) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        btn_today.setOnSingleClickListener { sendChosenDate(Period.DAY) }
        btn_last_week.setOnSingleClickListener { sendChosenDate(Period.WEEK) }
        btn_last_month.setOnSingleClickListener { sendChosenDate(Period.MONTH) }
        btn_choose_period.setOnSingleClickListener { showCustomDatePicker() }
        // Dismisses without touching datePair or calling the listener.
        btn_clear.setOnSingleClickListener { dismiss() }
    }

    private fun sendChosenDate(interval: Period) {
        // Assigned before the listener runs, so the listener already sees the new pair when it is
        // called.
        datePair.value = periodHelper.setLastInterval(interval)
        listener.onDateChosen()
        dismiss()
    }

    private fun showCustomDatePicker() {
        CustomPeriodPicker(requireContext())
            .setCustomDatePeriod(DatePeriodHelper())
            .setDatePair(datePair)
            .setSupportFragmentManager(childFragmentManager)
            .removeLimit()
            .disableFuture()
            .setCallBack(object : CustomPeriodPicker.CallBack {
                override fun onPeriodChosen() {
                    // Set before notifying, so the listener can tell from the helper that the
                    // range no longer matches a preset.
                    periodHelper.period = Period.CUSTOM_PERIOD
                    listener.onDateChosen(true)
                    dismiss()
                }
            })
            .showDatePickerDialog()
    }


    companion object {

        fun create(periodPickerHelper: DatePeriodPickerHelper, datePair: MutableLiveData<Pair<String, String>>,
                   listener: Listener) =
                DatePickerBottomSheet().apply {
                    this.periodHelper = periodPickerHelper
                    this.datePair = datePair
                    this.listener = listener
                }

    }

}
