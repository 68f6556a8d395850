/*
 * Shows a bottom sheet with today, last week, last month, custom range and cancel. The chosen
 * start and end date strings are written into a LiveData the caller owns. Preset options go
 * through sendChosenDate, which asks the shared DatePeriodPickerHelper for the interval. The
 * custom option opens a RangeDatePickerDialog with this object as its listener, and
 * onRangeSelected handles the result. Instances must come from create, because the lateinit fields
 * are set only there and every selection path reads them.
 */
package wallet.ui.custom

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheet
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheetButton
import com.fendatro.chili2.view.modals.bottom_sheet.ActionBottomSheetButtonType
import com.fendatro.chili2.view.modals.picker.RangeDatePickerDialog
import com.fendatro.chili2.view.modals.picker.RangePickerListener
import core.utils.DatePeriodHelper
import core.utils.DatePeriodPickerHelper
import core.utils.Period
import java.util.Calendar
import kg.o.nurtelecom.wallet.R

class DatePickerBottomSheetHelper : RangePickerListener {
    /**
     * Shared with the caller; it receives every chosen range and, for a custom range, the
     * CUSTOM_PERIOD marker.
     */
    private lateinit var periodHelper: DatePeriodPickerHelper
    private lateinit var datePair: MutableLiveData<Pair<String, String>>
    private lateinit var listener: Listener
    /**
     * This helper is private and only turns a custom range into the string pair.
     */
    private val datePeriodHelper: DatePeriodHelper by lazy { DatePeriodHelper() }
    /**
     * Null before the first show, so dismiss does nothing until the sheet exists. Each show
     * replaces it.
     */
    private var bottomSheet: ActionBottomSheet? = null

    interface Listener {
        /**
         * The default body is empty, so implementers override only what they need. isCustom is
         * true only when called from onRangeSelected.
         */
        fun onDateChosen(isCustom: Boolean = false) {}
    }

    fun show(context: Context, fragmentManager: FragmentManager) {
        bottomSheet = ActionBottomSheet.create(
            listOf(
                ActionBottomSheetButton(
                    context.getString(R.string.radio_btn_today),
                    ActionBottomSheetButtonType.SIMPLE,
                ) {
                    sendChosenDate(Period.DAY)
                },
                ActionBottomSheetButton(
                    context.getString(R.string.radio_btn_last_week),
                    ActionBottomSheetButtonType.SIMPLE,
                ) {
                    sendChosenDate(Period.WEEK)
                },
                ActionBottomSheetButton(
                    context.getString(R.string.radio_btn_last_month),
                    ActionBottomSheetButtonType.SIMPLE,
                ) {
                    sendChosenDate(Period.MONTH)
                },
                ActionBottomSheetButton(
                    context.getString(R.string.radio_btn_custom_period),
                    ActionBottomSheetButtonType.SIMPLE,
                ) {
                    // This option does not dismiss the sheet. The sheet closes in onRangeSelected
                    // once a range is picked.
                    RangeDatePickerDialog.create(
                        btnTitle = context.getString(R.string.btn_done),
                        periodStartLabel = context.getString(R.string.start_of_history),
                        periodEndLabel = context.getString(R.string.end_of_history),
                        initialSelectedDate = Calendar.getInstance(),
                        listener = this@DatePickerBottomSheetHelper,
                    ).show(
                        fragmentManager,
                        null,
                    )
                },
                ActionBottomSheetButton(
                    context.getString(R.string.cancel_capitalize),
                    ActionBottomSheetButtonType.ACCENT,
                ) { dismiss() },
            ),
        )
        bottomSheet?.show(fragmentManager)
    }

    override fun onRangeSelected(startDate: Calendar, endDate: Calendar) {
        val start = startDate.timeInMillis
        val end = endDate.timeInMillis
        // When the start is later than the end, the start is recomputed from endDate by
        // invalidatePeriod instead of being used as given.
        if (start > end) {
            val newStartDate = datePeriodHelper.invalidatePeriod(endDate)
            datePeriodHelper.apply {
                // Both helpers receive the same dates. One formats the strings and the other keeps
                // the caller's period state.
                setDates(newStartDate, endDate)
            }
            periodHelper.setDates(newStartDate, endDate)
        } else {
            datePeriodHelper.apply {
                setDates(startDate, endDate)
            }
            periodHelper.setDates(startDate, endDate)
        }
        // Uses LiveData.setValue, so this must run on the main thread. The pair is published
        // before the period is marked and the listener is notified.
        datePair.value = datePeriodHelper.getStartAndEndDatesAsStringPair()
        periodHelper.period = Period.CUSTOM_PERIOD
        listener.onDateChosen(true)
        dismiss()
    }

    private fun sendChosenDate(interval: Period, isCustom: Boolean = false) {
        // For example, Period.WEEK returns the last week's start and end strings, which are posted
        // at once.
        datePair.value = periodHelper.setLastInterval(interval)
        // Preset options never pass isCustom, so they always report false.
        listener.onDateChosen(isCustom)
        dismiss()
    }

    private fun dismiss() {
        bottomSheet?.dismiss()
    }

    companion object {
        /**
         * This is the only place the lateinit fields are filled.
         */
        fun create(
            periodPickerHelper: DatePeriodPickerHelper,
            datePair: MutableLiveData<Pair<String, String>>,
            listener: Listener,
        ) =
            DatePickerBottomSheetHelper().apply {
                periodHelper = periodPickerHelper
                this.datePair = datePair
                this.listener = listener
            }
    }
}
