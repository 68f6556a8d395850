/*
 * Shows a bottom sheet where the user picks a reporting period, either a preset (today, last week,
 * last month) or a custom range from two date pickers, and writes the chosen start and end strings
 * into the MutableLiveData given to createInstance. Presets go straight through
 * periodHelper.setLastInterval. A custom range passes through onDateSelected, which checks its
 * span against maxDays and its end against now, then triggerCallbackForCustomPeriod orders the
 * dates and publishes the adjusted pair. Each accepted choice ends in closeDialog. Too long a span
 * opens a dialog that can forward the range to the activity-scoped DetalizationVM as an order
 * event.
 */
package kg.o.nurtelecom.ui.detalization.bottom_sheet

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import bottom_sheet.BaseBottomSheetDialogFragment
import core.extension.convertToCalendar
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.utils.DatePeriodPickerHelper
import core.utils.Period
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.BottomSheetPeriodPickerBinding
import kg.o.nurtelecom.model.DetailingEvent
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM

/**
 * periodHelper and datePair are lateinit and are set only by createInstance, so an instance the
 * system re-creates (after a rotation or process restore) has neither and closes itself.
 */
class PeriodPickerBottomSheet() :
    BaseBottomSheetDialogFragment<BottomSheetPeriodPickerBinding>() {
    /**
     * Scoped to the host activity, so the event posted from the max-days dialog reaches whatever
     * else observes that same view model.
     */
    private val detalizationVM by activityViewModels<DetalizationVM>()
    /**
     * Shared with the caller: writing its value is how the chosen period leaves this sheet, and
     * the custom picker reads its current value to preset both dates.
     */
    private lateinit var datePair: MutableLiveData<Pair<String, String>>
    private lateinit var periodHelper: DatePeriodPickerHelper
    private var onOptionSelected: (() -> Unit)? = null
    /**
     * Span limit in days, or NO_LIMIT for none; it defaults to MONTH only if createInstance did
     * not set it.
     */
    private var maxDays: Int = MONTH

    companion object {
        fun createInstance(
            periodHelper: DatePeriodPickerHelper,
            datePair: MutableLiveData<Pair<String, String>>,
            maxDays: Int,
            onOptionSelected: () -> Unit
        ): PeriodPickerBottomSheet =
            PeriodPickerBottomSheet().apply {
                this.periodHelper = periodHelper
                this.datePair = datePair
                this.onOptionSelected = onOptionSelected
                this.maxDays = maxDays
            }

        const val NO_LIMIT = -1
        const val TWO_WEEKS = 14
        const val MONTH = 31
    }

    override fun inflateViewBinging() = BottomSheetPeriodPickerBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking periodHelper alone is enough because createInstance sets all the lateinit
        // fields together.
        if (::periodHelper.isInitialized) setupViews() else dismiss()
    }


    private fun setupViews() {
        with(vb) {
            // With a two-week limit the last-month preset could never pass the check below, so the
            // button is hidden.
            if (maxDays == TWO_WEEKS)
                btnLastMonth.gone()

            btnCancel.setOnSingleClickListener { dismiss() }

            btnPickPeriod.setOnSingleClickListener { showDatePickerDialog() }

            // listener to button today
            btnToday.setOnSingleClickListener {
                datePair.value = periodHelper.setLastInterval(Period.DAY)
                closeDialog()
            }

            // listener to button last week
            btnLastWeek.setOnSingleClickListener {
                datePair.value = periodHelper.setLastInterval(Period.WEEK)
                closeDialog()
            }

            // listener to button last month
            btnLastMonth.setOnSingleClickListener {
                // Any limit below MONTH other than NO_LIMIT is rejected, and the dialog gets nulls
                // because no concrete range was picked.
                if (maxDays >= MONTH || maxDays == NO_LIMIT) {
                    datePair.value = periodHelper.setLastInterval(Period.MONTH)
                    closeDialog()
                } else
                    showMaxDaysExceededDialog(null, null)
            }
        }
    }

    private fun closeDialog() {
        // The caller's callback runs before the sheet is dismissed, after datePair already holds
        // the new value.
        onOptionSelected?.invoke()
        dismiss()
    }

    private fun showDatePickerDialog() {
        val layoutInflater = LayoutInflater.from(requireContext())
        val popupView = layoutInflater.inflate(R.layout.custom_date_picker_dialog, null)

        // Requires datePair to already hold a pair in "dd.MM.yyyy" form; with no value the
        // non-null assertion throws.
        val startDate =
            datePair.value!!.first.convertToCalendar("dd.MM.yyyy")
        val endDate =
            datePair.value!!.second.convertToCalendar("dd.MM.yyyy")

        val dialogBuilder = AlertDialog.Builder(context, R.style.AppAlertDialog)
            .setView(popupView)

        val dialog = dialogBuilder.create()

        val dpFrom = popupView.findViewById<DatePicker>(R.id.dp_from)
        val dpTill = popupView.findViewById<DatePicker>(R.id.dp_till)
        val btnOk = popupView.findViewById<Button>(R.id.btn_ok)

        // Calendar.MONTH and DatePicker months are both zero-based, so the value passes through
        // unchanged.
        dpFrom.updateDate(
            startDate.get(Calendar.YEAR),
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH)
        )
        dpTill.updateDate(
            endDate.get(Calendar.YEAR),
            endDate.get(Calendar.MONTH),
            endDate.get(Calendar.DAY_OF_MONTH)
        )

        // Caps both pickers at the current moment, so future days cannot be chosen in the widgets
        // themselves.
        dpTill.maxDate = Calendar.getInstance().timeInMillis
        dpFrom.maxDate = Calendar.getInstance().timeInMillis

        btnOk.setOnSingleClickListener {
            onDateSelected(dpFrom, dpTill)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun onDateSelected(dpFrom: DatePicker, dpTill: DatePicker) {
        val dateFrom = getDateFromDatePicker(dpFrom)
        val dateTill = getDateFromDatePicker(dpTill)

        // The span check comes before the future check, so an over-long range ending in the future
        // shows only the max-days dialog.
        if (isMaxDaysExceeded(dateFrom, dateTill))
            showMaxDaysExceededDialog(dateFrom, dateTill)
        else if (isEndDateInFuture(dateTill))
            showEndDateInFutureDialog()
        else
            triggerCallbackForCustomPeriod(dateFrom, dateTill)
    }

    private fun getDateFromDatePicker(datePicker: DatePicker): Calendar {
        val day = datePicker.dayOfMonth
        val month = datePicker.month
        val year = datePicker.year
        val calendar = Calendar.getInstance()
        // Only the date fields change; the time of day stays at the moment getInstance ran, so two
        // dates read in a row differ by close to whole days.
        calendar.set(year, month, day)
        return calendar
    }

    private fun triggerCallbackForCustomPeriod(firstDate: Calendar, secondDate: Calendar) {
        // fix the problem when second date is less than first
        val isEndLessThanStart = isEndLessThanStart(firstDate, secondDate)
        if (isEndLessThanStart)
            periodHelper.setDates(periodHelper.invalidatePeriod(secondDate), secondDate)
        else
            periodHelper.setDates(firstDate, secondDate)
        // The period is marked custom after setDates and before getAdjustedPeriod builds the pair
        // that is published.
        periodHelper.period = Period.CUSTOM_PERIOD
        datePair.value = periodHelper.getAdjustedPeriod()
        closeDialog()
    }


    private fun isMaxDaysExceeded(start: Calendar, end: Calendar): Boolean {
        // Integer division of the millisecond gap. For example, 1 to 15 March gives 14, which
        // equals TWO_WEEKS and is rejected. A reversed range gives a negative count and is never
        // rejected here.
        val period = (end.timeInMillis - start.timeInMillis) / TimeUnit.DAYS.toMillis(1)
        return if (maxDays == NO_LIMIT)
            false
        else
            period >= maxDays
    }

    private fun isEndDateInFuture(end: Calendar) =
        end.timeInMillis > Date().time

    private fun isEndLessThanStart(start: Calendar, end: Calendar): Boolean =
        start.timeInMillis > end.timeInMillis

    private fun showMaxDaysExceededDialog(fromDate: Calendar?, tillDate: Calendar?) =
        showDialog {
            setMessage(getString(R.string.detalization_max_days_exceeded, maxDays))

            positiveButton(getString(R.string.ok)) {
                // Carries the picked range in milliseconds, or nulls from the last-month button.
                // The sheet then closes without writing datePair or running the callback.
                detalizationVM.event.value = DetailingEvent.OpenOrderDetalization(
                    fromDate?.timeInMillis,
                    tillDate?.timeInMillis
                )
                dismiss()
            }
            negativeButton(R.string.no)
        }

    private fun showEndDateInFutureDialog() =
        showDialog {
            setMessage(getString(R.string.end_date_is_in_future))
            positiveButton(getString(R.string.ok))
        }
}
